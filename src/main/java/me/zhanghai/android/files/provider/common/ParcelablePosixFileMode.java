/*
 * Sends a POSIX mode as one int across a Parcel and turns its low nine bits into a
 * PosixFilePermission set on request.
 */
package me.zhanghai.android.files.provider.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

/** A POSIX file mode (such as 0644) across a Parcel. */
public final class ParcelablePosixFileMode implements Parcelable {
    public static final Creator<ParcelablePosixFileMode> CREATOR =
            new Creator<ParcelablePosixFileMode>() {
                @Override
                public ParcelablePosixFileMode createFromParcel(Parcel source) {
                    return new ParcelablePosixFileMode(source.readInt());
                }

                @Override
                public ParcelablePosixFileMode[] newArray(int size) {
                    return new ParcelablePosixFileMode[size];
                }
            };

    public final int mode;

    public ParcelablePosixFileMode(int mode) {
        this.mode = mode;
    }

    /** The permission bits: owner read (0400) down to others execute (0001), in enum order. */
    public Set<PosixFilePermission> toPermissions() {
        // EnumSet keeps the result in enum order, and mode 0 gives an empty set.
        Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
        for (PosixFilePermission permission : PosixFilePermission.values()) {
            // Shifting 0400 right by the ordinal gives 0400, 0200, 0100, 040 and so on down to 01.
            // Example: 0644 keeps OWNER_READ, OWNER_WRITE, GROUP_READ and OTHERS_READ. Bits above
            // 0777, such as 04000, are never tested and so are dropped.
            if ((mode & (0400 >> permission.ordinal())) != 0) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
    }
}
