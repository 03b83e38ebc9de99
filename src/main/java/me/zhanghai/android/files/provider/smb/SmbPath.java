/*
 * Keeps an SMB path whose first segment is the share, with the share and in-share split cached per
 * path object.
 */
package me.zhanghai.android.files.provider.smb;

import me.zhanghai.android.files.provider.common.ServerPath;

/** A path on an SMB server, "/share/folder/file"; its share and in-share path are worked out once. */
public final class SmbPath extends ServerPath {
    /** The share and the path in it, as a pair. */
    public final kotlin.Lazy<Object> shareAndPath = kotlin.LazyKt.lazy(new app.cache.TaskCallable(4, this));

    public SmbPath(F3.e_2 fileSystem, String path) {
        super(fileSystem, path);
    }

    @Override
    public SmbPath resolve(String name) {
        return new SmbPath(fileSystem, path.endsWith("/") ? path + name : path + "/" + name);
    }

    /** The share's name and the path in it with backslashes ("" for the share's root); no share gives null. */
    public static Object initLazyValue(SmbPath smbPath) {
        // Outer slashes are stripped and the rest is split at the first run of slashes; for
        // example, "/pub//docs/a.txt/" gives "pub" and "docs/a.txt", which becomes "docs\a.txt".
        // For "/" the first part is empty, so null is returned.
        String[] names = smbPath.path.replaceAll("^/+|/+$", "").split("/+", 2);
        if (names[0].isEmpty()) {
            return null;
        }
        return new o4.e_2(names[0], names.length > 1 ? names[1].replace('/', '\\') : "");
    }
}
