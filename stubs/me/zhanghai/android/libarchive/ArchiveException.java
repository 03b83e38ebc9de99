// Stand-in for the maker's libarchive binding's ArchiveException: an I/O error of the archive library.
package me.zhanghai.android.libarchive;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
