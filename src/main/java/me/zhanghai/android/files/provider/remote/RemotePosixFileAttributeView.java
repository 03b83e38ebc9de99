/*
 * Binder contract for reading and changing POSIX attributes of one remote file: file key, owner,
 * group, mode and times, plus delete. Each call takes a ParcelableException holder that receives a
 * remote failure instead of throwing.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;
import android.os.RemoteException;

import me.zhanghai.android.files.provider.common.ParcelableFileTime;
import me.zhanghai.android.files.provider.common.ParcelablePosixFileMode;
import me.zhanghai.android.files.provider.common.PosixGroup;
import me.zhanghai.android.files.provider.common.PosixUser;

public interface RemotePosixFileAttributeView extends IInterface {
    ParcelableObject getFileKey(ParcelableException exception);

    void setFileKey(ParcelableObject fileKey, ParcelableException exception)
            throws RemoteException;

    void setGroup(PosixGroup group, ParcelableException exception) throws RemoteException;

    void setOwner(PosixUser owner, ParcelableException exception) throws RemoteException;

    void setMode(ParcelablePosixFileMode mode, ParcelableException exception)
            throws RemoteException;

    /**
     * The three times travel together, in the order last modified, last access, created.
     */
    void setTimes(ParcelableFileTime lastModifiedTime, ParcelableFileTime lastAccessTime,
            ParcelableFileTime createdTime, ParcelableException exception);

    void delete(ParcelableException exception);
}
