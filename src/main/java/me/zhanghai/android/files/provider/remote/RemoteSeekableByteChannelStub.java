/*
 * Serves one SeekableByteChannel to a proxy across Binder. onTransact checks codes 1 to 8 and the
 * token, unparcels the argument and calls the method. It then writes the no-exception header, any
 * result, and finally the ParcelableException. Reads and writes pass through byte arrays, and
 * every call shares the channel's single position, so read, write and setPosition affect each
 * other in the order they arrive. The sync flag set by code 7 applies to every later write.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;

/**
 * Service side of IRemoteSeekableByteChannel: reads, writes and seeks the channel it is given for
 * the proxy across the Binder. With sync enabled, each write is forced to the storage device.
 */
public final class RemoteSeekableByteChannelStub extends Binder
        implements IRemoteSeekableByteChannel {
    static final String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel";

    private final SeekableByteChannel channel;
    /**
     * volatile because Binder calls can arrive on different threads, and a write must see the
     * latest value set by setSyncEnabled.
     */
    private volatile boolean syncEnabled;

    public RemoteSeekableByteChannelStub(SeekableByteChannel channel) {
        this.channel = channel;
        attachInterface(this, DESCRIPTOR);
    }


    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code < 1 || code > 8) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        ParcelableException exception = new ParcelableException();
        switch (code) {
            case 1: {
                // The caller sends the most bytes it wants, and the whole array goes back with the
                // count, so the proxy must use only the first count bytes; a count of -1 means the
                // end of the channel or a failure.
                byte[] bytes = new byte[data.readInt()];
                int count = read(bytes, exception);
                reply.writeNoException();
                reply.writeInt(count);
                reply.writeByteArray(bytes);
                break;
            }
            case 2: {
                int count = write(data.createByteArray(), exception);
                reply.writeNoException();
                reply.writeInt(count);
                break;
            }
            case 3:
            case 5: {
                long value = code == 3 ? position(exception) : size(exception);
                reply.writeNoException();
                reply.writeLong(value);
                break;
            }
            case 4:
                truncate(data.readLong(), exception);
                reply.writeNoException();
                break;
            case 6:
                setPosition(data.readLong(), exception);
                reply.writeNoException();
                break;
            case 7:
                setSyncEnabled(data.readInt() != 0, exception);
                reply.writeNoException();
                break;
            // After the range check only code 8 is left, so the default branch closes the channel.
            default:
                close(exception);
                reply.writeNoException();
        }
        exception.writeTo(reply);
        return true;
    }

    @Override
    public int read(byte[] destination, ParcelableException exception) {
        // A failed read returns -1, which is the same value the channel gives at its end.
        return exception.run(() -> channel.read(ByteBuffer.wrap(destination)), -1);
    }

    @Override
    public int write(byte[] source, ParcelableException exception) {
        return exception.run(() -> {
            // The write comes first and the force after it. force(true) also writes metadata, and
            // only FileChannel has it, so other channel types ignore the flag.
            int count = channel.write(ByteBuffer.wrap(source));
            if (syncEnabled && channel instanceof FileChannel) {
                ((FileChannel) channel).force(true);
            }
            return count;
        }, 0);
    }

    @Override
    public long position(ParcelableException exception) {
        return exception.run(channel::position, 0L);
    }

    @Override
    public void setPosition(long newPosition, ParcelableException exception) {
        exception.run(() -> channel.position(newPosition), null);
    }

    @Override
    public long size(ParcelableException exception) {
        return exception.run(channel::size, 0L);
    }

    @Override
    public void truncate(long size, ParcelableException exception) {
        exception.run(() -> channel.truncate(size), null);
    }

    @Override
    public void setSyncEnabled(boolean syncEnabled, ParcelableException exception) {
        // Only stores the flag and never records a failure; it takes effect from the next write.
        this.syncEnabled = syncEnabled;
    }

    @Override
    public void close(ParcelableException exception) {
        exception.run(() -> {
            channel.close();
            return null;
        }, null);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
