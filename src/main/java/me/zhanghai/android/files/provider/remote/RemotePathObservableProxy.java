/*
 * Client half of the IRemotePathObservable contract: addListener sends a RemoteCallback to the
 * remote watcher and close asks it to stop, each as one blocking transaction on the stored binder.
 * Only close reads back an exception flag, filling the caller's holder when the flag is nonzero.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import me.zhanghai.android.files.util.RemoteCallback;

public final class RemotePathObservableProxy
implements IRemotePathObservable {
    public IBinder binder;

    @Override
    public final void addListener(RemoteCallback remoteCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePathObservable");
            // The 1 is the presence marker that precedes a parcelable in the standard AIDL layout;
            // the callback is written unconditionally, so a null listener cannot be sent.
            parcel.writeInt(1);
            remoteCallback.writeToParcel(parcel, 0);
            this.binder.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void close(ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePathObservable");
            this.binder.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            if (parcel2.readInt() != 0) {
                parcelableException.set((Exception)parcel2.readSerializable());
            }
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
