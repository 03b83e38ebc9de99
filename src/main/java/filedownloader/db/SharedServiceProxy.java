/*
 * Takes the engine's HandlerTaskStore from d3.b_2.a.b() and reuses its database, so status lookups
 * and the url-and-path scan both read the engine's own data.
 */
package filedownloader.db;

import android.content.Context;

import app.download.store.HandlerTaskStore;
import app.download.store.TaskStore;

/**
 * The download service runs in this process: the engine's write-behind store is reached directly.
 */
public class SharedServiceProxy extends StoreProxy {
    @Override
    TaskStore open(Context context) {
        HandlerTaskStore store = (HandlerTaskStore) d3.b_2.a.b();
        database = store.database;
        return store;
    }
}
