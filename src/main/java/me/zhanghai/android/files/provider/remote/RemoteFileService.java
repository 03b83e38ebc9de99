/*
 * File-system operations carried out in another process over Binder, with paths and options
 * wrapped in ParcelableObject, ParcelableSerializable and related parcelable types. Most calls
 * report a remote failure by filling the ParcelableException holder passed last, while copy, move
 * and search take a RemoteCallback instead and return one. The opening calls hand back further
 * Binder contracts, IRemoteInputStream, IRemotePathObservable and IRemoteSeekableByteChannel.
 * These are then driven call by call through their own binders by the proxy classes in this
 * package.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

import me.zhanghai.android.files.util.RemoteCallback;

public interface RemoteFileService extends IInterface {
    void checkAccess(ParcelableObject path, ParcelableSerializable modesSerializable,
            ParcelableException exception) throws RemoteException;

    /**
     * Unlike the holder-style calls, copy, move and search pass a RemoteCallback in and get one
     * back, so any result has to travel through these callbacks rather than through a
     * ParcelableException.
     */
    RemoteCallback copy(ParcelableObject source, ParcelableObject target, ParcelableCopyOptions options,
            RemoteCallback callback) throws RemoteException;

    void createDirectory(ParcelableObject dir, ParcelableException exception) throws RemoteException;

    void createFile(ParcelableObject path, ParcelableObject optionsCollection,
            ParcelableFileAttributes attrs, ParcelableException exception) throws RemoteException;

    void createSymbolicLink(ParcelableObject link, ParcelableObject target,
            ParcelableException exception) throws RemoteException;

    boolean exists(ParcelableObject path, ParcelableException exception) throws RemoteException;

    ParcelableObject getAttribute(ParcelableObject path, ParcelableSerializable attribute,
            ParcelableSerializable optionsSerializable, ParcelableException exception)
            throws RemoteException;

    boolean isSameFile(ParcelableObject path, ParcelableObject other, ParcelableException exception)
            throws RemoteException;

    RemoteCallback move(ParcelableObject source, ParcelableObject target, ParcelableCopyOptions options,
            RemoteCallback callback) throws RemoteException;

    IRemoteSeekableByteChannel newByteChannel(ParcelableObject path,
            ParcelableSerializable optionsSerializable, ParcelableFileAttributes attrs,
            ParcelableException exception);

    /**
     * Returns the IRemoteInputStream contract that RemoteInputStreamProxy implements over a
     * binder; each later read, skip or close on such a proxy is a separate transaction.
     */
    IRemoteInputStream newInputStream(ParcelableObject path,
            ParcelableSerializable optionsSerializable, ParcelableException exception)
            throws RemoteException;

    IRemotePathObservable observe(ParcelableObject path, long flags, ParcelableException exception)
            throws RemoteException;

    ParcelableObject readSymbolicLink(ParcelableObject link, ParcelableException exception)
            throws RemoteException;

    void setAttributes(ParcelableObject path, ParcelableFileAttributes attrs,
            ParcelableException exception) throws RemoteException;

    RemoteCallback search(ParcelableObject directory, String query, long flags,
            ParcelablePathListConsumer consumer, RemoteCallback callback) throws RemoteException;

    ParcelableObject toRealPath(ParcelableObject path, ParcelableException exception)
            throws RemoteException;

    ParcelableDirectoryStream newDirectoryStream(ParcelableObject dir, ParcelableObject filter,
            ParcelableException exception);
}
