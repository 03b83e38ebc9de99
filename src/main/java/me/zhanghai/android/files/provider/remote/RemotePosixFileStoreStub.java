/*
 * Answers the proxy's Binder calls about the file store that holds one local path. Code 1 remounts
 * the store read-only or read-write, and codes 2 to 4 return a space figure. onTransact writes the
 * no-exception header, then any long result, then the ParcelableException, and the proxy must read
 * them in that order. Each figure is fetched fresh with Files.getFileStore, and a failed lookup
 * gives 0.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Service side of RemotePosixFileStore: the figures of the file store that holds a local path, and
 * remounting it read-only or read-write (which needs the root service's rights).
 */
public final class RemotePosixFileStoreStub extends Binder implements RemotePosixFileStore {
    static final String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemotePosixFileStore";

    private final Path path;

    public RemotePosixFileStoreStub(Path path) {
        this.path = path;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code < 1 || code > 4) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        ParcelableException exception = new ParcelableException();
        if (code == 1) {
            setReadOnly(data.readInt() != 0, exception);
            reply.writeNoException();
        } else {
            // Code 2 gives unallocated space, 3 usable space and 4 total space; after the range
            // check no other code reaches here.
            long space = code == 2 ? getUnallocatedSpace(exception)
                    : code == 3 ? getUsableSpace(exception) : getTotalSpace(exception);
            reply.writeNoException();
            reply.writeLong(space);
        }
        exception.writeTo(reply);
        return true;
    }

    @Override
    public void setReadOnly(boolean readOnly, ParcelableException exception) {
        exception.run(() -> {
            FileStore store = Files.getFileStore(path);
            // Starting from the absolute path, the loop climbs while the parent is on the same
            // store and stops at the store's topmost directory; for example, /data/media/0/x on a
            // store whose parent /data is a different store stops at /data/media.
            Path mountPoint = path.toAbsolutePath();
            while (mountPoint.getParent() != null
                    && Files.getFileStore(mountPoint.getParent()).equals(store)) {
                mountPoint = mountPoint.getParent();
            }
            // Error output is merged into standard output, so one stream holds all of the
            // command's text.
            Process process = new ProcessBuilder("mount", "-o",
                    readOnly ? "remount,ro" : "remount,rw", mountPoint.toString())
                    .redirectErrorStream(true).start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The output is drained before waitFor, because a process whose output pipe fills can
            // block and never exit.
            try (InputStream input = process.getInputStream()) {
                input.transferTo(output);
            }
            // A non-zero exit becomes an IOException whose message is the command's trimmed
            // output.
            if (process.waitFor() != 0) {
                throw new IOException(output.toString().trim());
            }
            return null;
        }, null);
    }

    @Override
    public long getTotalSpace(ParcelableException exception) {
        return exception.run(() -> Files.getFileStore(path).getTotalSpace(), 0L);
    }

    @Override
    public long getUnallocatedSpace(ParcelableException exception) {
        return exception.run(() -> Files.getFileStore(path).getUnallocatedSpace(), 0L);
    }

    @Override
    public long getUsableSpace(ParcelableException exception) {
        return exception.run(() -> Files.getFileStore(path).getUsableSpace(), 0L);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
