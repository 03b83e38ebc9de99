/*
 * Immutable holder of an FTP entry's three times, its type, size and FtpPath, all set once in the
 * constructor.
 */
package me.zhanghai.android.files.provider.ftp;

import G3.f_2;

import filesystem.FileType;

/**
 * The basic attributes of an FTP file.
 */
public final class FtpFileAttributes {
    public final f_2 lastModifiedTime;
    public final f_2 lastAccessTime;
    public final f_2 creationTime;
    public final FileType type;
    public final long size;
    public final FtpPath path;

    public FtpFileAttributes(f_2 lastModifiedTime, f_2 lastAccessTime, f_2 creationTime, FileType type, long size,
            FtpPath path) {
        this.lastModifiedTime = lastModifiedTime;
        this.lastAccessTime = lastAccessTime;
        this.creationTime = creationTime;
        this.type = type;
        this.size = size;
        this.path = path;
    }
}
