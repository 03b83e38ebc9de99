/*
 * Runs an in-process SFTP server on loopback at an OS-chosen port and accepts one fixed user and
 * password. It shows root, a fresh temp folder, as the whole file system. The constructor returns
 * with the server started and port set; close() stops the server and deletes root with everything
 * in it.
 */
package testutil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/** An SFTP server (Apache MINA SSHD) on 127.0.0.1 at a free port, serving a temp folder. */
public final class SftpPeer implements AutoCloseable {

    public static final String USER = "tester";
    public static final String PASSWORD = "secret";

    public final Path root;
    public final int port;
    private final SshServer server;

    public SftpPeer() throws IOException {
        root = Files.createTempDirectory("sftp-peer");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the OS pick a free port; the real one is read back once start() has bound
        // it.
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) ->
                USER.equals(user) && PASSWORD.equals(password));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        // Every session sees root as its top folder, so client paths map straight onto files under
        // root.
        server.setFileSystemFactory(new VirtualFileSystemFactory(root));
        server.start();
        port = server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
        try (java.util.stream.Stream<Path> files = Files.walk(root)) {
            // Reverse order lists children before their parent, so each folder is already empty
            // when its turn comes.
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }
}
