package me.zhanghai.android.files.provider.remote;

/** Names a Serializable value (an attribute name, options) in {@link RemoteFileService}'s calls. */
public final class ParcelableSerializable {
}
