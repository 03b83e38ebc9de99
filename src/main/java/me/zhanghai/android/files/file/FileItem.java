/*
 * Pairs a path with the attributes read for it. load reads those attributes from disk, and
 * equality and hashing use both fields, so the same path with changed attributes is a different
 * item.
 */
package me.zhanghai.android.files.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import G3.b_2;

/** A directory entry: its path and attributes. */
public final class FileItem {
    public final Path path;
    private final b_2 attributes;

    public FileItem(Path path, b_2 attributes) {
        this.path = path;
        this.attributes = attributes;
    }

    /** Reads the entry at path, without following a symbolic link. */
    public static FileItem load(Path path) throws IOException {
        // The attributes read belong to a symbolic link itself, not to its target. A path that no
        // longer exists makes this throw IOException.
        return new FileItem(path, new b_2(Files.readAttributes(path, BasicFileAttributes.class,
                LinkOption.NOFOLLOW_LINKS)));
    }

    public b_2 getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileItem && ((FileItem) other).path.equals(path)
                && ((FileItem) other).attributes.equals(attributes);
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, which keeps it consistent with equals.
        return path.hashCode() * 31 + attributes.hashCode();
    }
}
