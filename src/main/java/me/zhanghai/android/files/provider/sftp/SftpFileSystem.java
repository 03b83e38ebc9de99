/*
 * Lists remote folders over SFTP. client() opens one SSH connection and SFTP session the first
 * time one is needed, using the password registered for the same host, port and user. Every later
 * call reuses that session. newDirectoryStream turns each listed entry into a child of the
 * folder's path. client() and close() are synchronized, so concurrent first calls open a single
 * connection.
 */
package me.zhanghai.android.files.provider.sftp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.SftpRegistry;
import me.zhanghai.android.files.provider.common.ServerPath;
import me.zhanghai.android.files.storage.SftpServer;
import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.sftp.RemoteResourceInfo;
import net.schmizz.sshj.sftp.SFTPClient;
import net.schmizz.sshj.transport.verification.PromiscuousVerifier;

/** An SFTP server's files, over one SSH connection made on first use with the registered account. */
public final class SftpFileSystem extends F3.e_2 {
    private final String host;
    private final int port;
    private final String username;
    private SSHClient ssh;
    private SFTPClient sftp;

    public SftpFileSystem(String host, int port, String username) {
        this.host = host;
        this.port = port;
        this.username = username;
    }

    public ServerPath getPath(String path) {
        return new ServerPath(this, path);
    }

    /**
     * An IOException naming user@host:port is thrown before any network work when no registered
     * account matches. If connect or authPassword fails, sftp stays null, so the next call starts
     * again from the registry lookup.
     */
    private synchronized SFTPClient client() throws IOException {
        if (sftp == null) {
            SftpServer server = SftpRegistry.find(host, port, username);
            if (server == null) {
                throw new IOException("No account for " + username + "@" + host + ":" + port);
            }
            ssh = new SSHClient();
            ssh.addHostKeyVerifier(new PromiscuousVerifier());
            ssh.connect(host, port);
            ssh.authPassword(username, server.password);
            sftp = ssh.newSFTPClient();
        }
        return sftp;
    }

    @Override
    public F3.d_2<F3.q_2> newDirectoryStream(F3.q_2 directory) throws IOException {
        ServerPath path = (ServerPath) directory;
        List<F3.q_2> entries = new ArrayList<>();
        for (RemoteResourceInfo info : client().ls(path.path)) {
            entries.add(path.resolve(info.getName()));
        }
        return ServerPath.stream(entries);
    }

    @Override
    public synchronized void close() throws IOException {
        if (ssh != null) {
            ssh.close();
        }
    }
}
