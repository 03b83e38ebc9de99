/*
 * Gives a video's properties tab lazy access to its Args, which carry one value, c, written to and
 * read from the parcel as a single parcelable.
 */
package me.zhanghai.android.files.fileproperties.video;

import android.os.Parcel;
import android.os.Parcelable;

import h0.y_2;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The file properties' tab for a video, which can show where it was taken on a map. */
public class FilePropertiesVideoTabFragment extends y_2 {
    /** The arguments, read once from the fragment's bundle. */
    public final Lazy<Args> K2 = LazyKt.lazy(() -> getArguments().getParcelable(Args.class.getName()));

    public static final class Args implements Parcelable {
        /**
         * Parcel looks up CREATOR by name to rebuild Args.
         */
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                // Read with the class loader of Args, so that the class of c can be found.
                return new Args(source.readParcelable(Args.class.getClassLoader()));
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        /** The file's path. */
        public final Object c;

        public Args(Object c) {
            this.c = c;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // c must be Parcelable when it is written, or the cast throws ClassCastException.
            dest.writeParcelable((Parcelable) c, flags);
        }
    }
}
