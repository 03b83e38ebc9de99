// Stand-in for a shrunk helper class: errors built from an FTP client's last reply, a media retriever pointed at a path, bit flags and the download start checks.
package E6;

import android.media.MediaMetadataRetriever;
import android.util.SparseArray;

import java.io.File;
import java.io.IOException;

import app.ftpserver.core.Delegate;
import model.DownloadModel;

public final class b_2 {
    private b_2() {
    }

    /** An IOException carrying the client's last reply. */
    public static IOException n(org.apache.commons.net.ftp.FTPClient client) {
        return new IOException(client.getReplyString().trim());
    }

    /** Whether every bit of mask is set in flags. */
    public static boolean E(int flags, int mask) {
        return (flags & mask) == mask;
    }

    /** Whether the task is already downloading. */
    public static boolean I(int id, DownloadModel task, Delegate monitor, boolean flowDirectly) {
        return monitor.isDownloading(task);
    }

    /** Whether the target file is already there and no new download is forced. */
    public static boolean H(int id, String path, boolean forceReDownload, boolean flowDirectly) {
        return !forceReDownload && path != null && new File(path).exists();
    }

    /** Whether another running task writes the same temporary file. */
    public static boolean G(int id, long soFar, String tempPath, String path, Delegate monitor) {
        if (tempPath == null || path == null) {
            return false;
        }
        B6.e_2 pool = (B6.e_2) monitor.getExtra();
        synchronized (pool) {
            SparseArray<?> runnables = (SparseArray<?>) pool.runnables;
            for (int index = 0; index < runnables.size(); index++) {
                d3.e_2 runnable = (d3.e_2) runnables.valueAt(index);
                if (runnable.isAlive() && runnable.task.id != id && tempPath.equals(runnable.task.getTempFilePath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Points the retriever at the file of the path. */
    public static void X(MediaMetadataRetriever retriever, F3.q_2 path) {
        retriever.setDataSource(path.toFile().getPath());
    }
}
