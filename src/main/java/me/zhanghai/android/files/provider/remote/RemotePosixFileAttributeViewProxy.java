/*
 * Client half of the attribute-view contract: each method writes the interface descriptor and its
 * argument into a pooled Parcel, makes a blocking transact call with its own code on the stored
 * binder, and reads the reply. Parcelable arguments and the returned file key go through
 * FtpExceptions.writeTypedObject and readTypedObject. The reply is read as remote exception first,
 * then any result, then an int flag; a nonzero flag precedes a serialized Exception stored in the
 * caller's ParcelableException. Methods whose signatures lack RemoteException pass throwables
 * through sneakyThrow unchanged.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import me.zhanghai.android.files.provider.common.ParcelableFileTime;
import me.zhanghai.android.files.provider.common.ParcelablePosixFileMode;
import me.zhanghai.android.files.provider.common.PosixGroup;
import me.zhanghai.android.files.provider.common.PosixUser;
import shared.FtpExceptions;

public final class RemotePosixFileAttributeViewProxy
implements RemotePosixFileAttributeView {
    /**
     * Remote object every call targets; it must be assigned before the first call, and asBinder
     * returns it.
     */
    public IBinder binder;

    @Override
    public final ParcelableObject getFileKey(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                // The descriptor names IRemotePosixFileAttributeView, and it has to equal the one
                // the receiving stub enforces for every code sent from this class.
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
                // Codes used here: 1 getFileKey, 2 setTimes, 3 setOwner, 4 setGroup, 5 setMode, 6
                // setFileKey, 7 delete; each must match the service's dispatch table.
                this.binder.transact(1, parcel, parcel2, 0);
                parcel2.readException();
                // The file key precedes the exception flag in the reply, so it is read first, and
                // it is returned even when the holder gets filled.
                ParcelableObject parcelableObject = (ParcelableObject)FtpExceptions.readTypedObject(parcel2, ParcelableObject.CREATOR);
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return parcelableObject;
            }
            finally {
                parcel2.recycle();
                parcel.recycle();
            }
        } catch (Throwable throwable) {
            // getFileKey is declared without RemoteException, so a failed transaction is rethrown
            // as is through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void delete(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
                // delete sends nothing after the descriptor; code 7 and the reply flag are all it
                // uses.
                this.binder.transact(7, parcel, parcel2, 0);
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
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void setTimes(ParcelableFileTime parcelableFileTime, ParcelableFileTime parcelableFileTime2, ParcelableFileTime parcelableFileTime3, ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
                // The three times are written in argument order, and the remote side must read
                // them back in that same order.
                FtpExceptions.writeTypedObject(parcel, parcelableFileTime, 0);
                FtpExceptions.writeTypedObject(parcel, parcelableFileTime2, 0);
                FtpExceptions.writeTypedObject(parcel, parcelableFileTime3, 0);
                // setTimes uses code 2 although the interface declares it after the setters; the
                // codes follow the remote contract, not declaration order.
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
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void setOwner(PosixUser posixUser, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
            // The owner is the only argument; no result comes back, only the exception flag.
            FtpExceptions.writeTypedObject(parcel, posixUser, 0);
            this.binder.transact(3, parcel, parcel2, 0);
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
    public final void setFileKey(ParcelableObject parcelableObject, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
            FtpExceptions.writeTypedObject(parcel, parcelableObject, 0);
            // Code 6 sends the new file key; the reply holds nothing but the exception flag.
            this.binder.transact(6, parcel, parcel2, 0);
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
    public final void setMode(ParcelablePosixFileMode parcelablePosixFileMode, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
            // The mode travels as a parcelable via writeTypedObject, under code 5.
            FtpExceptions.writeTypedObject(parcel, parcelablePosixFileMode, 0);
            this.binder.transact(5, parcel, parcel2, 0);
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
    public final void setGroup(PosixGroup posixGroup, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView");
            // Code 4 with the group object; failures reported by the service land in the holder,
            // while transport errors propagate as the declared RemoteException.
            FtpExceptions.writeTypedObject(parcel, posixGroup, 0);
            this.binder.transact(4, parcel, parcel2, 0);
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

    // Rethrows a checked exception such as RemoteException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
