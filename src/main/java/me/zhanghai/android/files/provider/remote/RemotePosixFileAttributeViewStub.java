/*
 * Applies a proxy's Binder requests to one local path. onTransact checks that the code is 1 to 7
 * and checks the interface token, then unparcels the arguments and calls the matching method. It
 * replies with the no-exception header, then the file key for code 1 only, then the
 * ParcelableException. Every operation goes through exception.run with a fallback value, so its
 * failure is held in exception and written after the result. The methods that change attributes
 * each fetch a fresh POSIX view of the path through view().
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.Objects;

import me.zhanghai.android.files.provider.common.ParcelableFileTime;
import me.zhanghai.android.files.provider.common.ParcelablePosixFileMode;
import me.zhanghai.android.files.provider.common.PosixGroup;
import me.zhanghai.android.files.provider.common.PosixUser;
import shared.FtpExceptions;

/**
 * Service side of RemotePosixFileAttributeView over a local file, with the proxy's codes and
 * parcel layout. The file key is the file's identity (device and inode) as text; a file key
 * cannot be changed, so setFileKey reports that it is unsupported.
 */
public final class RemotePosixFileAttributeViewStub extends Binder
        implements RemotePosixFileAttributeView {
    /**
     * enforceInterface checks this token on every handled transaction, and it must equal the token
     * the proxy writes or the call is refused.
     */
    static final String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView";

    private final Path path;

    public RemotePosixFileAttributeViewStub(Path path) {
        this.path = path;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes outside 1 to 7 go to Binder's default onTransact, which answers system
        // transactions such as the interface query and returns false for the rest.
        if (code < 1 || code > 7) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        ParcelableException exception = new ParcelableException();
        ParcelableObject fileKey = null;
        switch (code) {
            case 1:
                fileKey = getFileKey(exception);
                break;
            case 2: {
                // The three times are read as modified, accessed, created, which must match the
                // order the proxy wrote them in; a null one becomes a null FileTime through
                // valueOf.
                ParcelableFileTime lastModifiedTime =
                        FtpExceptions.readTypedObject(data, ParcelableFileTime.CREATOR);
                ParcelableFileTime lastAccessTime =
                        FtpExceptions.readTypedObject(data, ParcelableFileTime.CREATOR);
                ParcelableFileTime createdTime =
                        FtpExceptions.readTypedObject(data, ParcelableFileTime.CREATOR);
                setTimes(lastModifiedTime, lastAccessTime, createdTime, exception);
                break;
            }
            case 3:
                setOwner(FtpExceptions.readTypedObject(data, PosixUser.CREATOR), exception);
                break;
            case 4:
                setGroup(FtpExceptions.readTypedObject(data, PosixGroup.CREATOR), exception);
                break;
            case 5:
                setMode(FtpExceptions.readTypedObject(data, ParcelablePosixFileMode.CREATOR),
                        exception);
                break;
            case 6:
                setFileKey(FtpExceptions.readTypedObject(data, ParcelableObject.CREATOR),
                        exception);
                break;
            // After the range check only code 7 is left, so the default branch means delete.
            default:
                delete(exception);
        }
        // The proxy reads in this order: the header first, the file key only for code 1, and the
        // exception always last.
        reply.writeNoException();
        if (code == 1) {
            FtpExceptions.writeTypedObject(reply, fileKey, 0);
        }
        exception.writeTo(reply);
        return true;
    }

    @Override
    public ParcelableObject getFileKey(ParcelableException exception) {
        // The file key is sent as its string form; a file system that has no key gives a
        // ParcelableObject holding null, because Objects.toString returns the given null default,
        // and a failed read returns the null fallback.
        return exception.run(() -> new ParcelableObject(Objects.toString(
                Files.readAttributes(path, BasicFileAttributes.class).fileKey(), null)), null);
    }

    @Override
    public void setFileKey(ParcelableObject fileKey, ParcelableException exception) {
        exception.set(new UnsupportedOperationException("setFileKey"));
    }

    @Override
    public void setGroup(PosixGroup group, ParcelableException exception) {
        exception.run(() -> {
            // The name or id is resolved by the path's own file system's lookup service, and a
            // name it does not know throws inside run.
            UserPrincipalLookupService lookup = path.getFileSystem().getUserPrincipalLookupService();
            view().setGroup(lookup.lookupPrincipalByGroupName(group.getNameOrId()));
            return null;
        }, null);
    }

    @Override
    public void setOwner(PosixUser owner, ParcelableException exception) {
        exception.run(() -> {
            UserPrincipalLookupService lookup = path.getFileSystem().getUserPrincipalLookupService();
            view().setOwner(lookup.lookupPrincipalByName(owner.getNameOrId()));
            return null;
        }, null);
    }

    @Override
    public void setMode(ParcelablePosixFileMode mode, ParcelableException exception) {
        exception.run(() -> {
            view().setPermissions(mode.toPermissions());
            return null;
        }, null);
    }

    @Override
    public void setTimes(ParcelableFileTime lastModifiedTime, ParcelableFileTime lastAccessTime,
            ParcelableFileTime createdTime, ParcelableException exception) {
        exception.run(() -> {
            // PosixFileAttributeView.setTimes leaves a time passed as null unchanged, so a request
            // carrying only a modified time changes only that.
            view().setTimes(valueOf(lastModifiedTime), valueOf(lastAccessTime),
                    valueOf(createdTime));
            return null;
        }, null);
    }

    @Override
    public void delete(ParcelableException exception) {
        exception.run(() -> {
            Files.delete(path);
            return null;
        }, null);
    }

    /**
     * A new view is fetched on each call. Files.getFileAttributeView returns null when the file
     * system has no POSIX view, and the call made on it then throws inside run.
     */
    private PosixFileAttributeView view() {
        return Files.getFileAttributeView(path, PosixFileAttributeView.class);
    }

    // A time left null stays as it is.
    private static FileTime valueOf(ParcelableFileTime time) {
        return time != null ? time.value : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
