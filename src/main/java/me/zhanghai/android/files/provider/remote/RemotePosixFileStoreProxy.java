/*
 * Client half of the file-store contract: each method sends the interface descriptor, plus a flag
 * for setReadOnly, over the stored binder in one blocking transaction, then reads the reply. The
 * space getters read a long result before the exception flag, while setReadOnly reads only the
 * flag. A nonzero flag precedes a serialized Exception that is copied into the caller's holder.
 * The getters, declared without RemoteException, rethrow transport failures unchanged through
 * sneakyThrow.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemotePosixFileStoreProxy
implements RemotePosixFileStore {
    /**
     * Remote store all calls go to; asBinder hands back this same object.
     */
    public IBinder binder;

    @Override
    public final long getTotalSpace(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileStore");
                // Code 4 asks for total space; 2 and 3 are unallocated and usable space, and 1 is
                // setReadOnly, matching the service's dispatch.
                this.binder.transact(4, parcel, parcel2, 0);
                parcel2.readException();
                // The size is returned even when the holder is filled, so a caller has to check
                // the holder before trusting the value.
                long l = parcel2.readLong();
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return l;
            }
            finally {
                parcel2.recycle();
                parcel.recycle();
            }
        } catch (Throwable throwable) {
            // Any Throwable, including RemoteException from transact, leaves unchanged via
            // sneakyThrow because this getter declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void setReadOnly(boolean flag, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileStore");
            // The boolean travels as an int: true is sent as 1, false as 0.
            parcel.writeInt(flag ? 1 : 0);
            this.binder.transact(1, parcel, parcel2, 0);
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
    public final long getUsableSpace(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileStore");
                this.binder.transact(3, parcel, parcel2, 0);
                parcel2.readException();
                long l = parcel2.readLong();
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return l;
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
    public final long getUnallocatedSpace(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemotePosixFileStore");
                this.binder.transact(2, parcel, parcel2, 0);
                parcel2.readException();
                // Unallocated space is read as a long before the flag, like the other getters.
                long l = parcel2.readLong();
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return l;
            }
            finally {
                parcel2.recycle();
                parcel.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception such as RemoteException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
