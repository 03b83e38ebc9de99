/*
 * Names an FTP account by scheme, host, port, user and password, as a value type that can serve as
 * a map key.
 */
package me.zhanghai.android.files.provider.ftp.client;

import java.util.Objects;

import app.files.FtpScheme;

/**
 * The server, scheme and account an FTP path lives on; FtpFiles keeps one pool of clients for each.
 */
public final class Authority {
    public final FtpScheme scheme;
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public Authority(FtpScheme scheme, String host, int port, String username, String password) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Authority)) {
            return false;
        }
        Authority that = (Authority) other;
        // The scheme is compared by reference, and the password may be null on either side; host
        // and username must not be null or equals throws. Two accounts that differ only in
        // password are different keys.
        return scheme == that.scheme && host.equals(that.host) && port == that.port
                && username.equals(that.username) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, host, port, username, password);
    }

    @Override
    public String toString() {
        // Leaves out the scheme and the password.
        return username + "@" + host + ":" + port;
    }
}
