package me.zhanghai.android.files.provider.remote;

/** Names the attributes given to a new file in {@link RemoteFileService}'s calls. */
public final class ParcelableFileAttributes {
}
