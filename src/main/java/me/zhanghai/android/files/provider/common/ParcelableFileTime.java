/*
 * Carries a FileTime across a Parcel as two fields, whole epoch seconds and then the nanosecond
 * part, so no precision finer than a second is lost.
 */
package me.zhanghai.android.files.provider.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.file.attribute.FileTime;
import java.time.Instant;

/** A file time across a Parcel, to the nanosecond. */
public final class ParcelableFileTime implements Parcelable {
    public static final Creator<ParcelableFileTime> CREATOR = new Creator<ParcelableFileTime>() {
        @Override
        public ParcelableFileTime createFromParcel(Parcel source) {
            // The long must be read before the int, matching writeToParcel; reading them in the
            // other order would misread the Parcel.
            long seconds = source.readLong();
            return new ParcelableFileTime(
                    FileTime.from(Instant.ofEpochSecond(seconds, source.readInt())));
        }

        @Override
        public ParcelableFileTime[] newArray(int size) {
            return new ParcelableFileTime[size];
        }
    };

    public final FileTime value;

    public ParcelableFileTime(FileTime value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: 1.5 s after the epoch gives seconds 1 and nano 500000000; earlier times get
        // negative seconds, with nano still in 0..999999999.
        Instant instant = value.toInstant();
        dest.writeLong(instant.getEpochSecond());
        dest.writeInt(instant.getNano());
    }
}
