/*
 * Binder contract for a remote file store: sets read-only mode and reports total, unallocated and
 * usable space, passing failures through a holder.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemotePosixFileStore extends IInterface {
    void setReadOnly(boolean readOnly, ParcelableException exception) throws RemoteException;

    long getTotalSpace(ParcelableException exception);

    long getUnallocatedSpace(ParcelableException exception);

    long getUsableSpace(ParcelableException exception);
}
