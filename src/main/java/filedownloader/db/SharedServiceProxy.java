package filedownloader.db;

import android.content.Context;

import app.download.store.HandlerTaskStore;
import app.download.store.TaskStore;

/**
 * The download service runs in this process: its write-behind store is reached directly.
 */
public class SharedServiceProxy extends StoreProxy {
    @Override
    TaskStore open(Context context) {
        HandlerTaskStore store = new HandlerTaskStore();
        database = store.database;
        return store;
    }
}
