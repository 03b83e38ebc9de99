/*
 * Binder interface matching a seekable byte channel's operations. Each call takes a
 * ParcelableException that receives the far side's failure, so callers must check it after every
 * call, besides catching RemoteException where a method declares it.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

/** Mirrors a seekable byte channel; every call reports remote failures through its argument. */
public interface IRemoteSeekableByteChannel extends IInterface {
    int read(byte[] destination, ParcelableException exception) throws RemoteException;

    int write(byte[] source, ParcelableException exception) throws RemoteException;

    long position(ParcelableException exception);

    void setPosition(long newPosition, ParcelableException exception) throws RemoteException;

    long size(ParcelableException exception);

    void truncate(long size, ParcelableException exception) throws RemoteException;

    void setSyncEnabled(boolean syncEnabled, ParcelableException exception) throws RemoteException;

    void close(ParcelableException exception);
}
