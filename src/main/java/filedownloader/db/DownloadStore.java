/*
 * Client view of a download service. A context is attached first to connect, then tasks are
 * queried by id or by url and path, and release disconnects.
 */
package filedownloader.db;

import android.content.Context;

/**
 * The download service as its clients reach it: connect, ask about a task, disconnect.
 */
public interface DownloadStore {
    void attachContext(Context context);

    /** The status of the task, 0 when the service holds no such task. */
    byte readByte(int taskId);

    boolean isDownloaded(int taskId);

    boolean isOpen();

    void release();

    /** Whether the service holds a task fetching url into path. */
    boolean matchesKeyValue(String url, String path);

    boolean isReady();
}
