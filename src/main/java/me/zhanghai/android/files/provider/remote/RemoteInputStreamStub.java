/*
 * Serves an InputStream over Binder. For codes 1 to 5, onTransact reads the caller's arguments,
 * runs the matching stream method with a fresh ParcelableException, and replies with no Binder
 * exception, then the result, then the failure flag and any failure. Stream failures therefore
 * never throw across the Binder; each method returns a fallback value instead.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.InputStream;

/**
 * Service side of IRemoteInputStream: reads the stream it is given for the proxy across the
 * Binder, with the proxy's codes and parcel layout.
 */
public final class RemoteInputStreamStub extends Binder implements IRemoteInputStream {
    static final String DESCRIPTOR = "me.zhanghai.android.files.provider.remote.IRemoteInputStream";

    private final InputStream stream;

    public RemoteInputStreamStub(InputStream stream) {
        this.stream = stream;
        // Lets a caller in the same process get this object back directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }


    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Other codes, including Binder's own system transactions, get the default handling.
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        ParcelableException exception = new ParcelableException();
        switch (code) {
            case 1: {
                int result = read(exception);
                reply.writeNoException();
                reply.writeInt(result);
                break;
            }
            case 2: {
                // The caller sends the wanted length, and the whole buffer comes back whatever was
                // read. For example, a request for 8192 bytes returns all 8192 even when count is
                // 100 or -1, so the caller must use count to know how many bytes are valid.
                byte[] bytes = new byte[data.readInt()];
                int count = read(bytes, exception);
                reply.writeNoException();
                reply.writeInt(count);
                reply.writeByteArray(bytes);
                break;
            }
            case 3: {
                long skipped = skip(data.readLong(), exception);
                reply.writeNoException();
                reply.writeLong(skipped);
                break;
            }
            case 4: {
                int available = available(exception);
                reply.writeNoException();
                reply.writeInt(available);
                break;
            }
            // Code 5 is the only value left after the range check, and it closes the stream.
            default:
                close(exception);
                reply.writeNoException();
        }
        exception.writeTo(reply);
        return true;
    }

    @Override
    public int read(ParcelableException exception) {
        // A result of -1 on failure looks the same as end of stream; only the failure flag in the
        // reply tells the two apart.
        return exception.run(stream::read, -1);
    }

    @Override
    public int read(byte[] b, ParcelableException exception) {
        return exception.run(() -> stream.read(b), -1);
    }

    @Override
    public long skip(long n, ParcelableException exception) {
        return exception.run(() -> stream.skip(n), 0L);
    }

    @Override
    public int available(ParcelableException exception) {
        return exception.run(stream::available, 0);
    }

    @Override
    public void close(ParcelableException exception) {
        exception.run(() -> {
            stream.close();
            return null;
        }, null);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
