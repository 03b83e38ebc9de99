/*
 * Holds the text of a path together with the file system object it belongs to, and joins child
 * names onto it. Equality needs the same file system instance and equal text, and there is no
 * local File behind it.
 */
package me.zhanghai.android.files.provider.common;

import java.io.File;

/** An absolute path ("/a/b") on a remote server's file system. */
public class ServerPath implements F3.q_2 {
    public final F3.e_2 fileSystem;
    public final String path;

    public ServerPath(F3.e_2 fileSystem, String path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }

    /** The path of a child entry. */
    public ServerPath resolve(String name) {
        // Adds a slash only when one is missing: "/a" and "b" give "/a/b", and "/" and "b" give
        // "/b". The name itself is passed through unchecked.
        return new ServerPath(fileSystem, path.endsWith("/") ? path + name : path + "/" + name);
    }

    @Override
    public F3.e_2 getFileSystem() {
        return fileSystem;
    }

    @Override
    public File toFile() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        // File systems are compared by reference; hashCode uses the text alone, which stays
        // consistent with this.
        return other instanceof ServerPath && fileSystem == ((ServerPath) other).fileSystem
                && path.equals(((ServerPath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    /** A directory stream over listed entries. */
    public static F3.d_2<F3.q_2> stream(java.util.List<F3.q_2> entries) {
        // The stream only walks the given list, so close has nothing to release.
        return new F3.d_2<F3.q_2>() {
            @Override
            public java.util.Iterator<F3.q_2> iterator() {
                return entries.iterator();
            }

            @Override
            public void close() {
            }
        };
    }
}
