/*
 * Keeps a device path as plain text, sends only that text across a Parcel, and opens it as a File
 * on demand. Every instance reports the one shared FILE_SYSTEM.
 */
package me.zhanghai.android.files.provider.linux;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** A path on the device's own file system, which can cross a Parcel. */
public final class LinuxPath implements F3.q_2, Parcelable {
    public static final Creator<LinuxPath> CREATOR = new Creator<LinuxPath>() {
        @Override
        public LinuxPath createFromParcel(Parcel source) {
            return new LinuxPath(source.readString());
        }

        @Override
        public LinuxPath[] newArray(int size) {
            return new LinuxPath[size];
        }
    };

    private final String path;

    public LinuxPath(String path) {
        this.path = path;
    }

    @Override
    public File toFile() {
        // Relative text gives a File relative to the process's working directory.
        return new File(path);
    }

    @Override
    public F3.e_2 getFileSystem() {
        return LinuxFileSystemProvider.FILE_SYSTEM;
    }

    @Override
    public boolean equals(Object other) {
        // Only the text is compared, with no normalization, so "/a/b" and "/a/b/" are different
        // paths.
        return other instanceof LinuxPath && path.equals(((LinuxPath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
