/*
 * Wraps a RemoteException as an IOException, so that failing to reach the service surfaces as the
 * usual checked exception of file APIs.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.RemoteException;

import java.io.IOException;

/** A failure to reach the root service. */
public class RemoteFileSystemException extends IOException {
    public RemoteFileSystemException(RemoteException cause) {
        super(cause);
    }
}
