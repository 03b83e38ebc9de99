/*
 * Pairs a server Authority with a path string. Two paths are equal only when both the authority
 * and the text are equal, but toString shows the text alone, so paths on different servers can
 * print alike.
 */
package me.zhanghai.android.files.provider.ftp;

import me.zhanghai.android.files.provider.ftp.client.Authority;

/**
 * An absolute path on an FTP server.
 */
public final class FtpPath {
    public final Authority authority;
    public final String path;

    public FtpPath(Authority authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FtpPath && authority.equals(((FtpPath) other).authority)
                && path.equals(((FtpPath) other).path);
    }

    @Override
    public int hashCode() {
        return 31 * authority.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
