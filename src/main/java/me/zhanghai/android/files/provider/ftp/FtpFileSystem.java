/*
 * Lists a directory on an FTP server. It finds the stored account for the scheme, host, port and
 * user, builds an Authority that carries that account's password, and asks FtpFiles for the
 * entries. Each name is joined onto the requested ServerPath, and the whole list is collected
 * before the stream is returned, so a listing either completes or fails at once.
 */
package me.zhanghai.android.files.provider.ftp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.FtpRegistry;
import app.files.FtpFiles;
import app.files.FtpScheme;
import ftpfile.FtpFileInfo;
import me.zhanghai.android.files.provider.common.ServerPath;
import me.zhanghai.android.files.provider.ftp.client.Authority;
import me.zhanghai.android.files.storage.FtpServer;

/**
 * An FTP server's files, listed through FtpFiles with the registered account; the clients belong to
 * FtpFiles' pool, so closing leaves them there.
 */
public final class FtpFileSystem extends F3.e_2 {
    private final FtpScheme scheme;
    private final String host;
    private final int port;
    private final String username;

    public FtpFileSystem(FtpScheme scheme, String host, int port, String username) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.username = username;
    }

    public ServerPath getPath(String path) {
        return new ServerPath(this, path);
    }

    @Override
    public F3.d_2<F3.q_2> newDirectoryStream(F3.q_2 directory) throws IOException {
        FtpServer server = FtpRegistry.find(scheme, host, port, username);
        // With no stored account there is no password to log in with, so listing fails with an
        // IOException that names user@host:port.
        if (server == null) {
            throw new IOException("No account for " + username + "@" + host + ":" + port);
        }
        // The directory must be a ServerPath; any other kind fails this cast.
        ServerPath path = (ServerPath) directory;
        List<F3.q_2> entries = new ArrayList<>();
        for (FtpFileInfo file : FtpFiles.list(new FtpPath(new Authority(scheme, host, port, username, server.password), path.path))) {
            entries.add(path.resolve(file.name));
        }
        return ServerPath.stream(entries);
    }

    @Override
    public void close() {
    }
}
