/*
 * Hands out binders from the root service. A requested file system is wrapped in a
 * FileSystemBinder, and a requested attribute view becomes a RemotePosixFileAttributeViewStub over
 * that view's path. Every call builds a new binder, and nothing is cached between calls.
 */
package me.zhanghai.android.files.provider.root;

import android.os.Binder;
import android.os.IBinder;

import me.zhanghai.android.files.provider.remote.ParcelableObject;
import me.zhanghai.android.files.provider.remote.RemoteFileServiceInterface;
import me.zhanghai.android.files.provider.remote.RemoteFileSystemInterface;
import me.zhanghai.android.files.provider.remote.RemotePosixFileAttributeView;
import me.zhanghai.android.files.provider.remote.RemotePosixFileAttributeViewStub;

/** The service side of the root service's entry: binds file systems and attribute views for clients. */
public final class RootFileService extends Binder implements RemoteFileServiceInterface {
    @Override
    public RemoteFileSystemInterface getRemoteFileSystemInterface(ParcelableObject fileSystem) {
        return new FileSystemBinder((F3.e_2) fileSystem.a());
    }

    @Override
    public RemotePosixFileAttributeView getRemotePosixFileAttributeViewInterface(ParcelableObject attributeView) {
        // toFile then toPath gives a default file system Path with the same path string, so the
        // stub works through the ordinary local file APIs.
        return new RemotePosixFileAttributeViewStub(((y5.S_2) attributeView.a()).path.toFile().toPath());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A bound file system. */
    public static final class FileSystemBinder extends Binder implements RemoteFileSystemInterface {
        public final F3.e_2 fileSystem;

        FileSystemBinder(F3.e_2 fileSystem) {
            this.fileSystem = fileSystem;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
