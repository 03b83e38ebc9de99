// Stands in for the path library's BasicFileAttributes: a file's type, size and time stamp.
package G3;

import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import java.time.Instant;

/**
 * Keeps the size, the directory flag and the last-modified time cut to milliseconds, and compares
 * by those three values.
 */
public final class b_2 {
    private final f_2 lastModifiedTime;
    private final long size;
    private final boolean directory;

    public b_2(BasicFileAttributes attributes) {
        lastModifiedTime = f_2.d(Instant.ofEpochMilli(attributes.lastModifiedTime().toMillis()));
        size = attributes.size();
        directory = attributes.isDirectory();
    }

    public f_2 lastModifiedTime() {
        return lastModifiedTime;
    }

    public long size() {
        return size;
    }

    public boolean isDirectory() {
        return directory;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).size == size && ((b_2) other).directory == directory
                && ((b_2) other).lastModifiedTime.equals(lastModifiedTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastModifiedTime, size, directory);
    }
}
