/*
 * Carries a user id and its optional name across a Parcel in the order id, then name, where the
 * name may be null.
 */
package me.zhanghai.android.files.provider.common;

import android.os.Parcel;
import android.os.Parcelable;

/** A POSIX user by id, and by name where the name is known (null otherwise). */
public final class PosixUser implements Parcelable {
    public static final Creator<PosixUser> CREATOR = new Creator<PosixUser>() {
        @Override
        public PosixUser createFromParcel(Parcel source) {
            // The order matches writeToParcel, and a null name written there comes back as null
            // here.
            int id = source.readInt();
            return new PosixUser(id, source.readString());
        }

        @Override
        public PosixUser[] newArray(int size) {
            return new PosixUser[size];
        }
    };

    public final int id;
    public final String name;

    public PosixUser(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The name to look the user up by: its name, or else its id as text. */
    public String getNameOrId() {
        // Example: id 0 with name "root" gives "root", and id 10050 with no name gives "10050".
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
