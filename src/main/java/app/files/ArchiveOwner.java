package app.files;

import me.zhanghai.android.files.provider.ftp.client.Authority;

/**
 * Gives a channel's FTP client back to the pool of its authority.
 */
public final class ArchiveOwner {
    public final Authority authority;

    public ArchiveOwner(Authority authority) {
        this.authority = authority;
    }

    public void release(c7.g_2 client) {
        FtpFiles.releaseClient(authority, client);
    }
}
