/*
 * Client half of the IRemoteInputStream Binder contract: each method packs its arguments into a
 * pooled request Parcel, makes a blocking transact call on the stored binder, and unpacks the
 * reply. Every reply is read in one fixed order: any exception the remote side wrote, then the
 * result, then an int flag. A nonzero flag precedes a serialized Exception that is stored into the
 * caller's holder. The binder field must be set before any call.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteInputStreamProxy
implements IRemoteInputStream {
    public IBinder binder;

    @Override
    public final void close(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                // The descriptor written first must match the one the receiving stub enforces, or
                // the call is rejected.
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteInputStream");
                // Codes 1 read, 2 read into buffer, 3 skip, 4 available and 5 close must line up
                // with the service's dispatch; flag 0 makes the call block until the reply
                // arrives.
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
        } catch (Throwable throwable) {
            // close declares no RemoteException, so a checked exception from transact is passed on
            // unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int read(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteInputStream");
                this.binder.transact(1, parcel, parcel2, 0);
                parcel2.readException();
                // The result precedes the exception flag in the reply, so this read must stay
                // first.
                int n = parcel2.readInt();
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return n;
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
    public final int read(byte[] bytes, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteInputStream");
            // Only the buffer length is sent, not its contents, and the remote side fills a buffer
            // of that size; with an 8192-byte array, 8192 goes out and the reply carries n and
            // then the bytes.
            parcel.writeInt(bytes.length);
            this.binder.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            // Copies the returned bytes into the caller's array; Parcel.readByteArray throws if
            // the reply array length differs from bytes.length.
            parcel2.readByteArray(bytes);
            if (parcel2.readInt() != 0) {
                parcelableException.set((Exception)parcel2.readSerializable());
            }
            return n;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final int available(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteInputStream");
                this.binder.transact(4, parcel, parcel2, 0);
                parcel2.readException();
                int n = parcel2.readInt();
                if (parcel2.readInt() != 0) {
                    parcelableException.set((Exception)parcel2.readSerializable());
                }
                return n;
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
    public final long skip(long l, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteInputStream");
            // The reply long is the count actually skipped, and it is returned even when the
            // holder was filled, so the caller must check the holder too.
            parcel.writeLong(l);
            this.binder.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            long skipped = parcel2.readLong();
            if (parcel2.readInt() != 0) {
                parcelableException.set((Exception)parcel2.readSerializable());
            }
            return skipped;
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
