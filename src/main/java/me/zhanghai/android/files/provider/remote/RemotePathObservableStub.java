/*
 * Watches a path for changes and tells each registered listener with an empty Bundle. The
 * constructor registers the directory, or a file's parent, with a WatchService and starts a daemon
 * thread that waits for events. Listeners and the close request arrive through onTransact, and
 * closing the watch service ends the thread.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.zhanghai.android.files.util.RemoteCallback;

/**
 * Service side of IRemotePathObservable: watches a local directory, or a file through its parent,
 * and sends each listener an empty result when it changes, until closed.
 */
public final class RemotePathObservableStub extends Binder implements IRemotePathObservable {
    static final String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemotePathObservable";

    /**
     * Copy-on-write, so the watcher thread can iterate the list while Binder calls add listeners.
     */
    private final List<RemoteCallback> listeners = new CopyOnWriteArrayList<>();
    private final WatchService watchService;

    public RemotePathObservableStub(Path path) throws IOException {
        attachInterface(this, DESCRIPTOR);
        boolean directory = Files.isDirectory(path);
        // A plain file cannot be registered itself, so its parent is watched and events are
        // filtered by the file's name. The absolute form gives a bare name such as "x" a parent.
        Path watched = directory ? path : path.toAbsolutePath().getParent();
        watchService = watched.getFileSystem().newWatchService();
        watched.register(watchService, StandardWatchEventKinds.ENTRY_CREATE,
                StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY);
        Path name = path.getFileName();
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // Blocks until events arrive; once the service is closed, take throws
                    // ClosedWatchServiceException and the loop ends.
                    WatchKey key = watchService.take();
                    boolean changed = false;
                    for (WatchEvent<?> event : key.pollEvents()) {
                        // For a directory, any event counts; for a file, only an event whose
                        // context equals its name counts, so changes to siblings in the same
                        // parent are ignored.
                        changed |= directory || name.equals(event.context());
                    }
                    // Without reset the key is not queued again, and no further events would
                    // arrive.
                    key.reset();
                    if (changed) {
                        for (RemoteCallback listener : listeners) {
                            listener.sendResult(new Bundle());
                        }
                    }
                }
            } catch (ClosedWatchServiceException | InterruptedException e) {
                // Closed: the watch ends.
            }
        }, "RemotePathObservable");
        // Daemon, so the watcher never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code < 1 || code > 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            // A flag of 0 means no callback was sent. Code 1 replies with only writeNoException,
            // while code 2 also writes the failure flag.
            addListener(data.readInt() != 0 ? RemoteCallback.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
        ParcelableException exception = new ParcelableException();
        close(exception);
        reply.writeNoException();
        exception.writeTo(reply);
        return true;
    }

    @Override
    public void addListener(RemoteCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void close(ParcelableException exception) {
        exception.run(() -> {
            watchService.close();
            return null;
        }, null);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
