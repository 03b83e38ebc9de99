// Stand-in for the maker's libarchive binding's ArchiveException: an I/O error with libarchive's status code.
package me.zhanghai.android.libarchive;

import java.io.IOException;

public class ArchiveException extends IOException {
    /** libarchive's status for a fatal error. */
    public static final int ARCHIVE_FATAL = -30;

    private final int code;

    public ArchiveException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
