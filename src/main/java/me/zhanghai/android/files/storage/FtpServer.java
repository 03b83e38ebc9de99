/*
 * Stores one FTP server entry in immutable fields. getPath builds a new FtpFileSystem from the
 * scheme, host, port and user on each call and takes the stored folder on it. The password is not
 * passed to the file system.
 */
package me.zhanghai.android.files.storage;

import app.files.FtpScheme;
import me.zhanghai.android.files.provider.ftp.FtpFileSystem;

/** An FTP server the user added: its scheme, where it is, the account, and the folder to open. */
public final class FtpServer {
    public final FtpScheme scheme;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String path;

    public FtpServer(FtpScheme scheme, String host, int port, String username, String password, String path) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.path = path;
    }

    /** The folder, on a new file system for the server. */
    public F3.q_2 getPath() {
        // Each call builds its own file system, so paths from separate calls do not share one file
        // system object.
        return new FtpFileSystem(scheme, host, port, username).getPath(path);
    }
}
