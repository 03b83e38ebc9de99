/*
 * A mutable holder for a file's new length in bytes, converted by SmbTree.
 */
package smbinfo;

/** The new end of a file, to be set on the server. */
public final class FileEndOfFileInformation {
    public long endOfFile;
}
