/*
 * Carries a group id and its optional name across a Parcel, writing the id first and the name
 * second; the name may be null.
 */
package me.zhanghai.android.files.provider.common;

import android.os.Parcel;
import android.os.Parcelable;

/** A POSIX group by id, and by name where the name is known (null otherwise). */
public final class PosixGroup implements Parcelable {
    public static final Creator<PosixGroup> CREATOR = new Creator<PosixGroup>() {
        @Override
        public PosixGroup createFromParcel(Parcel source) {
            // The id is read first to match writeToParcel, and readString gives back null where
            // null was written, so an unknown name survives the trip.
            int id = source.readInt();
            return new PosixGroup(id, source.readString());
        }

        @Override
        public PosixGroup[] newArray(int size) {
            return new PosixGroup[size];
        }
    };

    public final int id;
    public final String name;

    public PosixGroup(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The name to look the group up by: its name, or else its id as text. */
    public String getNameOrId() {
        // Example: id 1000 with no name gives "1000".
        return name != null ? name : Integer.toString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
