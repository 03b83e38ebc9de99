package me.zhanghai.android.files.provider.remote;

/** Names the options of a copy or move in {@link RemoteFileService}'s calls. */
public final class ParcelableCopyOptions {
}
