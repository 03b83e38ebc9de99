/*
 * Ties an authority to a channel, so that closing the channel puts its client back in that
 * authority's idle pool in FtpFiles.
 */
package app.files;

import org.apache.commons.net.ftp.FTPClient;

import me.zhanghai.android.files.provider.ftp.client.Authority;

/**
 * Gives a channel's FTP client back to the pool of its authority.
 */
public final class FtpClientOwner {
    public final Authority authority;

    public FtpClientOwner(Authority authority) {
        this.authority = authority;
    }

    public void release(FTPClient client) {
        FtpFiles.releaseClient(authority, client);
    }
}
