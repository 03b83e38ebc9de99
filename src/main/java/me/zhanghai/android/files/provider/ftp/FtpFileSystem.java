package me.zhanghai.android.files.provider.ftp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.FtpRegistry;
import me.zhanghai.android.files.provider.common.ServerPath;
import me.zhanghai.android.files.storage.FtpServer;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/** An FTP server's files, over one passive-mode client logged in on first use with the registered account. */
public final class FtpFileSystem extends F3.e_2 {
    private final String host;
    private final int port;
    private final String username;
    private FTPClient client;

    public FtpFileSystem(String host, int port, String username) {
        this.host = host;
        this.port = port;
        this.username = username;
    }

    public ServerPath getPath(String path) {
        return new ServerPath(this, path);
    }

    private synchronized FTPClient client() throws IOException {
        if (client == null) {
            FtpServer server = FtpRegistry.find(host, port, username);
            if (server == null) {
                throw new IOException("No account for " + username + "@" + host + ":" + port);
            }
            FTPClient ftp = new FTPClient();
            ftp.connect(host, port);
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(username, server.password)) {
                ftp.disconnect();
                throw new IOException("FTP login failed: " + ftp.getReplyString());
            }
            ftp.enterLocalPassiveMode();
            client = ftp;
        }
        return client;
    }

    @Override
    public synchronized F3.d_2<F3.q_2> newDirectoryStream(F3.q_2 directory) throws IOException {
        ServerPath path = (ServerPath) directory;
        FTPClient ftp = client();
        FTPFile[] files = ftp.listFiles(path.path);
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            throw new IOException("FTP list failed: " + ftp.getReplyString());
        }
        List<F3.q_2> entries = new ArrayList<>();
        for (FTPFile file : files) {
            if (file != null && !file.getName().equals(".") && !file.getName().equals("..")) {
                entries.add(path.resolve(file.getName()));
            }
        }
        return ServerPath.stream(entries);
    }

    @Override
    public synchronized void close() throws IOException {
        if (client != null && client.isConnected()) {
            client.disconnect();
        }
    }
}
