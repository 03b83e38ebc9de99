/*
 * Binder interface whose two calls each take a wrapped value and return the remote interface for
 * it: one for a file system, the other for a POSIX attribute view.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

/** The root service's entry: remote interfaces for a file system or an attribute view, by value. */
public interface RemoteFileServiceInterface extends IInterface {
    RemoteFileSystemInterface getRemoteFileSystemInterface(ParcelableObject fileSystem) throws RemoteException;

    RemotePosixFileAttributeView getRemotePosixFileAttributeViewInterface(ParcelableObject attributeView)
            throws RemoteException;
}
