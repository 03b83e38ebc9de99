/*
 * Starts an embedded Apache FtpServer on loopback at a port the OS picks, with one user whose root
 * is a fresh temp folder and who may write there. It returns a handle that tests use to read the
 * real port and to reach uploaded files through file(). With a key store, the listener uses TLS,
 * either from connect (implicit) or after the client sends AUTH TLS, and an ftplet hangs up on
 * clients that skip encryption. start() leaves the server running, and close() stops it.
 */
package testutil;

import java.io.Closeable;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Apache FtpServer on 127.0.0.1, a free port and a temp home folder, with one writing user; plain, or
 * over TLS with a key store whose password is PASSWORD.
 */
public final class FtpPeer implements Closeable {
    /**
     * Used both as the listen address and as the passive data address, so control and data
     * connections both stay on loopback.
     */
    public static final String HOST = "127.0.0.1";
    public static final String USER = "user";
    /**
     * Serves both as the FTP user's login and as the key store password, so a test key store must
     * be made with this same password.
     */
    public static final String PASSWORD = "secret";

    public final File home;
    /**
     * The port actually bound, read back after the server started.
     */
    public final int port;
    private final FtpServer server;

    private FtpPeer(File home, int port, FtpServer server) {
        this.home = home;
        this.port = port;
        this.server = server;
    }

    public static FtpPeer start() throws Exception {
        return start(null, false);
    }

    /** A peer over TLS with the key store, implicit (ftps) or after AUTH TLS (ftpes); plain when null. */
    public static FtpPeer start(File keyStore, boolean implicitSsl) throws Exception {
        // A new folder is made on each start and becomes the user's root; close() does not remove
        // it.
        File home = Files.createTempDirectory("ftp-peer").toFile();
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress(HOST);
        // Port 0 lets the OS choose a free port, so several peers can run at once without
        // clashing.
        listenerFactory.setPort(0);
        if (keyStore != null) {
            SslConfigurationFactory ssl = new SslConfigurationFactory();
            ssl.setKeystoreFile(keyStore);
            ssl.setKeystorePassword(PASSWORD);
            listenerFactory.setSslConfiguration(ssl.createSslConfiguration());
            // Read only when a key store is given; a plain peer ignores implicitSsl.
            listenerFactory.setImplicitSsl(implicitSsl);
            // Drops a client that sends a command before TLS, or lists without PROT P.
            serverFactory.setFtplets(new HashMap<>(Collections.singletonMap("tls", new DefaultFtplet() {
                @Override
                public FtpletResult beforeCommand(FtpSession session, FtpRequest request) {
                    String command = request.getCommand();
                    // Because && binds tighter than ||, AUTH always passes, and any other command
                    // passes only on a secure control channel, with MLSD also needing a secure
                    // data channel. With implicit TLS the session is secure from connect, so USER
                    // passes at once; with explicit TLS, a USER sent before AUTH TLS ends the
                    // connection.
                    return command.equals("AUTH") || session.isSecure() && (!command.equals("MLSD")
                            || session.getDataConnection().isSecure()) ? FtpletResult.DEFAULT : FtpletResult.DISCONNECT;
                }
            })));
        }
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        // Makes PASV replies name loopback, so clients open data connections to the same address
        // the listener uses.
        data.setPassiveAddress(HOST);
        listenerFactory.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        Listener listener = listenerFactory.createListener();
        serverFactory.addListener("default", listener);
        PropertiesUserManagerFactory userManagerFactory = new PropertiesUserManagerFactory();
        // Passwords are stored and compared as plain text, so PASSWORD works as given.
        userManagerFactory.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = userManagerFactory.createUserManager();
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASSWORD);
        user.setHomeDirectory(home.getAbsolutePath());
        // Without WritePermission the user could only read, and uploads, deletes and new folders
        // would be refused.
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        userManager.save(user);
        serverFactory.setUserManager(userManager);
        FtpServer server = serverFactory.createServer();
        server.start();
        // getPort() is read after start() so it gives the bound port rather than the 0 that was
        // requested.
        return new FtpPeer(home, listener.getPort(), server);
    }

    /** A file under the home folder, by its path relative to it. */
    public File file(String relativePath) {
        // Maps a path the user sees onto disk: "a/b.txt" gives home/a/b.txt, which the user sees
        // as /a/b.txt.
        return new File(home, relativePath);
    }

    @Override
    public void close() {
        // Stops the server only; the home folder and the files written there stay on disk.
        server.stop();
    }
}
