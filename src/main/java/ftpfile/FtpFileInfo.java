/*
 * Reads an FTPFile's name, type, size, timestamp and link once at construction into final fields,
 * and answers type questions by comparing against FTPFile's type constants.
 */
package ftpfile;

import java.util.Calendar;

import org.apache.commons.net.ftp.FTPFile;

/**
 * One entry of an FTP listing: type 0 file, 1 directory, 2 symbolic link, 3 unknown; size -1 and
 * a null timestamp when the server gave none.
 */
public final class FtpFileInfo {
    public final String name;
    public final int type;
    public final long size;
    public final Calendar timestamp;
    public final String link;

    public FtpFileInfo(FTPFile file) {
        name = file.getName();
        type = file.getType();
        size = file.getSize();
        timestamp = file.getTimestamp();
        link = file.getLink();
    }

    public boolean isDirectory() {
        // Only the listed type is checked, so a symbolic link to a directory doesn't count as a
        // directory here.
        return type == FTPFile.DIRECTORY_TYPE;
    }

    public boolean isSymbolicLink() {
        return type == FTPFile.SYMBOLIC_LINK_TYPE;
    }
}
