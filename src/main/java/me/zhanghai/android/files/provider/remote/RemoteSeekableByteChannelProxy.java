/*
 * Client half of IRemoteSeekableByteChannel: each channel operation becomes one blocking transact
 * call on the stored binder with its own code, whether it reads or writes bytes, moves the
 * position, truncates, gets the size, toggles sync or closes. Requests start with the interface
 * descriptor followed by any argument. Replies are read as remote exception, then the result if
 * any, then an int flag that precedes a serialized Exception for the caller's ParcelableException.
 * Calls whose contract omits RemoteException rethrow through sneakyThrow. This object keeps no
 * state but the binder, so position and size are fetched from the remote side each time.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSeekableByteChannelProxy
implements IRemoteSeekableByteChannel {
    /**
     * Must be set before any call; asBinder returns it.
     */
    public IBinder binder;

    @Override
    public final void close(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
                // Codes: 1 read, 2 write, 3 position, 4 truncate, 5 size, 6 setPosition, 7
                // setSyncEnabled, 8 close; they must agree with the service's dispatch.
                this.binder.transact(8, parcel, parcel2, 0);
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
            // close has no throws clause, so RemoteException from transact reaches the caller
            // through sneakyThrow undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void truncate(long l, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
            // The new size is sent as a long; only the exception flag returns.
            parcel.writeLong(l);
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

    @Override
    public final long size(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
                this.binder.transact(5, parcel, parcel2, 0);
                parcel2.readException();
                // Size precedes the flag in the reply and is returned even when a failure was
                // recorded in the holder.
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
    public final void setPosition(long l, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
            // The target position goes out as a long; the reply carries only the exception flag.
            parcel.writeLong(l);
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
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final int read(byte[] bytes, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
            // Only the buffer size is sent, and the remote side returns a count and an array; for
            // a 4096-byte buffer the request carries 4096 and the reply carries n and then the
            // array.
            parcel.writeInt(bytes.length);
            this.binder.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            // Parcel.readByteArray copies into the existing buffer and throws if the reply array
            // is not exactly bytes.length long, so the remote side must send a full-size array
            // even when n is smaller.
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
    public final int write(byte[] bytes, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
            // Unlike read, write sends the whole array, length and contents, so the request grows
            // with the buffer and must fit within Binder's transaction size limit.
            parcel.writeByteArray(bytes);
            this.binder.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            // The first reply int is the written count and the second is the exception flag, so
            // their order must be kept.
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
    }

    @Override
    public final long position(ParcelableException parcelableException) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
                this.binder.transact(3, parcel, parcel2, 0);
                parcel2.readException();
                // Current position is read as a long before the flag.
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
    public final void setSyncEnabled(boolean flag, ParcelableException parcelableException) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel");
            // true is sent as 1 and false as 0; nothing comes back apart from the flag.
            parcel.writeInt(flag ? 1 : 0);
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
    }

    // Rethrows a checked exception such as RemoteException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
