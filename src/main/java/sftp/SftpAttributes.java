/*
 * Holds the size of a remote file, in bytes, as read from an ATTRS response.
 */
package sftp;

/** The attributes of a remote file that the channel reads: its size. */
public final class SftpAttributes {
    public final long size64;

    public SftpAttributes(long size64) {
        this.size64 = size64;
    }
}
