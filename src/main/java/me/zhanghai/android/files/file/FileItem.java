package me.zhanghai.android.files.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/** A directory entry: its path and attributes. */
public final class FileItem {
    public final Path path;
    private final BasicFileAttributes attributes;

    public FileItem(Path path, BasicFileAttributes attributes) {
        this.path = path;
        this.attributes = attributes;
    }

    /** Reads the entry at path, without following a symbolic link. */
    public static FileItem load(Path path) throws IOException {
        return new FileItem(path, Files.readAttributes(path, BasicFileAttributes.class,
                LinkOption.NOFOLLOW_LINKS));
    }
}
