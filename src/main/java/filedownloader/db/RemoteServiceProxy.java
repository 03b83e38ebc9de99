/*
 * One new TypedDelegate(8) serves as both the task store and the database that matchesKeyValue
 * scans.
 */
package filedownloader.db;

import android.content.Context;

import app.download.store.TaskStore;

/**
 * The download service runs in another process: its tasks are seen through the database file they
 * are written to.
 */
public class RemoteServiceProxy extends StoreProxy {
    @Override
    TaskStore open(Context context) {
        database = new TypedDelegate(8);
        return database;
    }
}
