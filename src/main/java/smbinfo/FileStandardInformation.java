package smbinfo;

/** The standard information of a file that the channel reads: where the file ends. */
public final class FileStandardInformation {
    public final long endOfFile;

    public FileStandardInformation(long endOfFile) {
        this.endOfFile = endOfFile;
    }
}
