/*
 * Writes and reads a nullable Parcelable behind a leading int flag, so the reader and the writer
 * must be used as a pair.
 */
package shared;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers for typed objects that may be null: a 0/1 presence flag before the object. */
public final class FtpExceptions {
    private FtpExceptions() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Flag 0 yields null without reading further; any nonzero flag reads the object.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            // A null value writes only the 0 flag.
            parcel.writeInt(0);
        }
    }
}
