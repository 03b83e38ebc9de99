/*
 * Runs a real smbd as a child process for tests, held to loopback on a free port, with its config,
 * databases, locks and logs all inside one temp folder. The constructor writes smb.conf, makes the
 * folders it names, sets USER's Samba password with smbpasswd and starts smbd in the foreground.
 * It returns only once the port accepts connections. close() stops the process and deletes the
 * whole folder, shared files included.
 */
package testutil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Debian's smbd started as a subprocess with a generated smb.conf in a temp folder, listening only
 * on 127.0.0.1 at a free port, sharing a temp folder as {@link #SHARE} to {@link #USER}.
 */
public final class SmbPeer implements AutoCloseable {

    public static final String SHARE = "share";
    /**
     * smbpasswd -a only adds a Samba password for an account that exists on the system, and root
     * exists on any Linux host.
     */
    public static final String USER = "root";
    public static final String PASSWORD = "secret";

    public final Path dir;
    public final Path root;
    public final int port;
    private final Process process;

    public SmbPeer() throws IOException, InterruptedException {
        dir = Files.createTempDirectory("smb-peer");
        root = Files.createDirectory(dir.resolve(SHARE));
        // Binding port 0 on loopback asks the OS for a free port; the socket is closed again at
        // once so that smbd can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Path conf = dir.resolve("smb.conf");
        String d = dir.toString();
        // Every folder Samba writes to is pointed into dir, so no system paths are needed; NetBIOS
        // and printing are off, and clients must speak SMB2 or later.
        Files.writeString(conf, "[global]\n"
                + "server role = standalone server\n"
                + "interfaces = 127.0.0.1\n"
                + "bind interfaces only = yes\n"
                + "smb ports = " + port + "\n"
                + "disable netbios = yes\n"
                + "passdb backend = tdbsam:" + d + "/passdb.tdb\n"
                + "private dir = " + d + "/private\n"
                + "lock directory = " + d + "/lock\n"
                + "state directory = " + d + "/state\n"
                + "cache directory = " + d + "/cache\n"
                + "pid directory = " + d + "/pid\n"
                + "ncalrpc dir = " + d + "/ncalrpc\n"
                + "log file = " + d + "/log.%m\n"
                + "load printers = no\n"
                + "printcap name = /dev/null\n"
                + "server min protocol = SMB2_02\n"
                + "[" + SHARE + "]\n"
                + "path = " + root + "\n"
                + "read only = no\n"
                + "valid users = " + USER + "\n", StandardCharsets.UTF_8);
        // These must exist before smbpasswd and smbd run, since the config sends their state
        // there.
        for (String sub : new String[] {"private", "lock", "state", "cache", "pid", "ncalrpc"}) {
            Files.createDirectories(dir.resolve(sub));
        }
        // -s reads the password from stdin instead of a terminal, -a adds the user, and -c uses
        // the generated config, so the password goes into dir's passdb.tdb.
        Process passwd = new ProcessBuilder("smbpasswd", "-c", conf.toString(), "-s", "-a", USER)
                .redirectErrorStream(true).redirectOutput(dir.resolve("smbpasswd.out").toFile()).start();
        try (OutputStream in = passwd.getOutputStream()) {
            // The password is sent twice, once as the new password and once as its confirmation;
            // closing the stream ends the input.
            in.write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (passwd.waitFor() != 0) {
            throw new IOException("smbpasswd failed: " + Files.readString(dir.resolve("smbpasswd.out")));
        }
        // --foreground keeps smbd as this very child process, so destroy() in close() reaches the
        // server itself.
        process = new ProcessBuilder("/usr/sbin/smbd", "--foreground",
                "--debug-stdout", "-s", conf.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("smbd.out").toFile()).start();
        // Each connect attempt waits up to 500 ms, with a 100 ms sleep between attempts, for at
        // most 20 s in all.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            try (Socket probe = new Socket()) {
                probe.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (IOException e) {
                // Gives up at once if smbd has exited, or when the deadline passes, first stopping
                // the process and removing dir.
                if (!process.isAlive() || System.nanoTime() > deadline) {
                    close();
                    throw new IOException("smbd did not start: " + Files.readString(dir.resolve("smbd.out")));
                }
                Thread.sleep(100);
            }
        }
    }

    @Override
    public void close() throws IOException, InterruptedException {
        process.destroy();
        // If smbd is still running 10 s after destroy(), it is killed and waited for, so no server
        // outlives the test.
        if (!process.waitFor(10, TimeUnit.SECONDS)) {
            process.destroyForcibly().waitFor();
        }
        try (java.util.stream.Stream<Path> files = Files.walk(dir)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }
}
