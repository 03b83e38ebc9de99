// Stand-in for androidx.activity's IntentSenderRequest: an IntentSender with its fill-in intent and flags.
package e;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable {
    public final IntentSender c;
    public final Intent d;
    public final int q;
    public final int x;

    public h_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.c = intentSender;
        this.d = fillInIntent;
        this.q = flagsMask;
        this.x = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
        dest.writeParcelable(d, flags);
        dest.writeInt(q);
        dest.writeInt(x);
    }

    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source.readParcelable(IntentSender.class.getClassLoader()),
                    source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
