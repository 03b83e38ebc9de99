/*
 * Binder contract for watching a path remotely: listeners are registered as RemoteCallback
 * objects, and close reports failure through a holder.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

import me.zhanghai.android.files.util.RemoteCallback;

public interface IRemotePathObservable extends IInterface {
    void addListener(RemoteCallback listener) throws RemoteException;

    void close(ParcelableException exception) throws RemoteException;
}
