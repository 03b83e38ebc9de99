/*
 * Runs directory listings for a remote caller on the provider it was built with, and packs the
 * result so it can cross a Parcel.
 */
package me.zhanghai.android.files.provider.remote;

import app.files.ActionLambda;

import java8.nio.file.spi.FileSystemProvider;

/** The root service's side of the file provider: runs calls on the local provider it holds. */
public final class LocalFileService {
    public final FileSystemProvider provider;

    public LocalFileService(FileSystemProvider provider) {
        this.provider = provider;
    }

    /** The entries of dir that the filter accepts, as RemoteFileService.newDirectoryStream. */
    public ParcelableDirectoryStream newDirectoryStream(ParcelableObject dir,
            ParcelableObject filter, ParcelableException exception) {
        // Any failure is kept in exception and null is returned, so callers must check exception
        // before using the result.
        return exception.run(
                () -> (ParcelableDirectoryStream) new ActionLambda(8, dir, filter).invoke(this), null);
    }
}
