/*
 * Turns a general IOException into a FileSystemException that names the files involved, and
 * returns an exception that already is one unchanged.
 */
package exceptions;

import java.io.IOException;
import java.nio.file.FileSystemException;

public final class FtpExceptions {
    private FtpExceptions() {
    }

    /** The error as a file-system error naming the file (and the other file); one already is kept. */
    public static FileSystemException toFileSystemException(IOException e, String file, String other) {
        if (e instanceof FileSystemException) {
            return (FileSystemException) e;
        }
        // The original message becomes the reason, and the original exception stays reachable as
        // the cause.
        FileSystemException exception = new FileSystemException(file, other, e.getMessage());
        exception.initCause(e);
        return exception;
    }
}
