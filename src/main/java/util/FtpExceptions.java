/*
 * Reads APK metadata from a path through PackageManager.getPackageArchiveInfo and returns it
 * paired with a second value, which is always null here. A path that is not a regular file is
 * refused with an IOException before the package manager is asked.
 */
package util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;

/** Reads the package info of an APK file. */
public final class FtpExceptions {
    private FtpExceptions() {
    }

    /**
     * Returns the archive's package info (null when it is no package) and what must be closed
     * once the info is used (null for a local file).
     */
    public static o4.e_2 adapt(PackageManager packageManager, F3.q_2 path, int flags) throws IOException {
        File file = path.toFile();
        if (!file.isFile()) {
            throw new IOException(file + ": not a file");
        }
        // Null means the file could not be read as a package. Then applicationInfo is null too, no
        // source paths are set, and the pair holds null.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), flags);
        ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        if (applicationInfo != null) {
            // Resources such as the icon are loaded from the archive itself.
            applicationInfo.sourceDir = file.getPath();
            applicationInfo.publicSourceDir = file.getPath();
        }
        return new o4.e_2(packageInfo, null);
    }
}
