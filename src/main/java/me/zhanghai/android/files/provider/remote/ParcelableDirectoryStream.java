/*
 * Reads a directory stream into a list when constructed, so the entries can be written to a Parcel
 * with writeList and rebuilt with readList on the other side.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The entries of a directory stream, read out of it so that they can cross a Parcel. */
public final class ParcelableDirectoryStream implements Parcelable {
    public static final Creator<ParcelableDirectoryStream> CREATOR =
            new Creator<ParcelableDirectoryStream>() {
                @Override
                public ParcelableDirectoryStream createFromParcel(Parcel source) {
                    List<Object> paths = new ArrayList<>();
                    // This class's own loader is passed so that Parcelable entries, such as
                    // LinuxPath, can be found when they are rebuilt.
                    source.readList(paths, ParcelableDirectoryStream.class.getClassLoader());
                    return new ParcelableDirectoryStream(paths);
                }

                @Override
                public ParcelableDirectoryStream[] newArray(int size) {
                    return new ParcelableDirectoryStream[size];
                }
            };

    public final List<Object> paths;

    public ParcelableDirectoryStream(F3.d_2<?> stream) {
        paths = new ArrayList<>();
        // The loop reads every entry before the constructor returns, so a large directory is held
        // entirely in memory. Closing the stream stays with the caller.
        for (Object path : stream) {
            paths.add(path);
        }
    }

    private ParcelableDirectoryStream(List<Object> paths) {
        this.paths = paths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry goes through writeValue, so every path must be a type a Parcel can hold, or
        // writing throws.
        dest.writeList(paths);
    }
}
