/*
 * Wraps one value so it can cross a Parcel through writeValue and readValue, which tag the value's
 * type and rebuild it with this class's loader; null is carried as well.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Parcel;
import android.os.Parcelable;

/** Carries any value that a Parcel can hold (a Parcelable path, a Serializable, a String). */
public final class ParcelableObject implements Parcelable {
    public static final Creator<ParcelableObject> CREATOR = new Creator<ParcelableObject>() {
        @Override
        public ParcelableObject createFromParcel(Parcel source) {
            return new ParcelableObject(source.readValue(ParcelableObject.class.getClassLoader()));
        }

        @Override
        public ParcelableObject[] newArray(int size) {
            return new ParcelableObject[size];
        }
    };

    private final Object value;

    public ParcelableObject(Object value) {
        this.value = value;
    }

    /** The wrapped value. */
    public Object a() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A type that writeValue does not support makes writing throw a RuntimeException.
        dest.writeValue(value);
    }
}
