/*
 * Base class for both proxies. attachContext opens the subclass's store once, and every query then
 * reads it under this object's monitor. Status lookups go through the store, while the
 * url-and-path check walks the rows of the database the subclass set. Before a context is
 * attached, and after release, status reads return 0 and the url-and-path check returns false.
 */
package filedownloader.db;

import android.content.Context;

import app.download.store.RowIterator;
import app.download.store.TaskStore;

import model.DownloadModel;

/**
 * Answers for the download service from a task store, once a context has attached it.
 */
abstract class StoreProxy implements DownloadStore {
    /** Status of a task whose file is complete. */
    static final byte COMPLETED = -3;

    /**
     * Null until attachContext runs and again after release; isOpen reports exactly this.
     */
    TaskStore store;
    TypedDelegate database;

    /** Opens the store the service keeps its tasks in, and sets database. */
    abstract TaskStore open(Context context);

    @Override
    public synchronized void attachContext(Context context) {
        // Later attaches keep the first store and ignore their context.
        if (store == null) {
            store = open(context);
        }
    }

    @Override
    public synchronized byte readByte(int taskId) {
        DownloadModel task = store == null ? null : store.getTask(taskId);
        return task == null ? 0 : task.getStatus();
    }

    @Override
    public boolean isDownloaded(int taskId) {
        // Unknown ids and a missing store read as 0, so they are never reported as downloaded.
        return readByte(taskId) == COMPLETED;
    }

    @Override
    public synchronized boolean isOpen() {
        return store != null;
    }

    @Override
    public synchronized void release() {
        store = null;
        database = null;
    }

    /** Looks through the tasks written to the database. */
    @Override
    public synchronized boolean matchesKeyValue(String url, String path) {
        if (database == null) {
            return false;
        }
        RowIterator rows = new RowIterator(database);
        // The finally closes the cursor behind the iterator, even when a match returns early.
        try {
            while (rows.hasNext()) {
                DownloadModel task = (DownloadModel) rows.next();
                if (url.equals(task.url) && path.equals(task.getTargetFilePath())) {
                    return true;
                }
            }
            return false;
        } finally {
            ((android.database.Cursor) rows.source).close();
        }
    }

    @Override
    public boolean isReady() {
        return isOpen();
    }
}
