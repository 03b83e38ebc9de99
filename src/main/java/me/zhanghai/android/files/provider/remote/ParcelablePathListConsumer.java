package me.zhanghai.android.files.provider.remote;

/** Names the receiver of paths found by a search in {@link RemoteFileService}'s calls. */
public final class ParcelablePathListConsumer {
}
