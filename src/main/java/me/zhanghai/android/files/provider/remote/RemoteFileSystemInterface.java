package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;

/** A file system as the root service holds it for a client. */
public interface RemoteFileSystemInterface extends IInterface {
}
