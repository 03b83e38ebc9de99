/*
 * Lets a result cross processes. The constructor wraps the listener in a local Binder,
 * writeToParcel sends that binder, and CREATOR rebuilds a RemoteCallback around the received
 * binder on the other side. sendResult on either copy parcels the Bundle and sends a one-way
 * FIRST_CALL_TRANSACTION. The original binder's onTransact unpacks that Bundle and hands it to the
 * listener in the process that made it.
 */
package me.zhanghai.android.files.util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A callback that can cross processes: it travels as a binder, and a result sent from the other
 * side reaches the listener it was made with.
 */
public final class RemoteCallback implements Parcelable {
    public static final Creator<RemoteCallback> CREATOR = new Creator<RemoteCallback>() {
        @Override
        public RemoteCallback createFromParcel(Parcel source) {
            // Keeps only the binder; in another process it is a proxy whose transactions reach the
            // listener's process.
            return new RemoteCallback(source.readStrongBinder());
        }

        @Override
        public RemoteCallback[] newArray(int size) {
            return new RemoteCallback[size];
        }
    };

    public interface Listener {
        void onResult(Bundle result);
    }

    private final IBinder binder;

    public RemoteCallback(Listener listener) {
        binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                // Any other code goes to Binder's default handling, so only FIRST_CALL_TRANSACTION
                // reaches the listener.
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                // The bundle is read with this class's loader so that parcelable values in it can
                // be rebuilt. When the result comes from another process, the listener runs on a
                // Binder thread.
                listener.onResult(data.readBundle(RemoteCallback.class.getClassLoader()));
                return true;
            }
        };
    }

    private RemoteCallback(IBinder binder) {
        this.binder = binder;
    }

    /** Sends the result without waiting; a listener whose process is gone is dropped. */
    public void sendResult(Bundle result) {
        Parcel data = Parcel.obtain();
        try {
            data.writeBundle(result);
            // FLAG_ONEWAY with a null reply returns without waiting for the listener, and a
            // RemoteException is only printed, so sendResult never throws it to its caller.
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when sending fails.
            data.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}
