/*
 * Turns an archive library exception into a FileSystemException. Its file is the archive's string
 * form, its reason is the original message, and its cause is the original exception.
 */
package util;

import java.io.IOException;
import java.nio.file.FileSystemException;

import me.zhanghai.android.libarchive.ArchiveException;

import path.InitialUri;

public final class ErrorMapping {
    private ErrorMapping() {
    }

    /** The archive error as a file-system error naming the archive file. */
    public static IOException toIOException(ArchiveException e, InitialUri file) {
        FileSystemException exception = new FileSystemException(file.toString(), null, e.getMessage());
        exception.initCause(e);
        return exception;
    }
}
