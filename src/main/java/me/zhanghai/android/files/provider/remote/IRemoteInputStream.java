/*
 * Binder contract for a stream read across processes; each call gets a ParcelableException holder
 * that receives a remote failure rather than throwing it.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteInputStream extends IInterface {
    int read(ParcelableException exception);

    int read(byte[] b, ParcelableException exception) throws RemoteException;

    long skip(long n, ParcelableException exception) throws RemoteException;

    int available(ParcelableException exception);

    void close(ParcelableException exception);
}
