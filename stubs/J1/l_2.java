// Stands in for the download engine's handover callback under its obfuscated name: kind 1 moves a cached task into the database on HandlerTaskStore's thread.
package J1;

import android.os.Handler;
import android.os.Message;

import app.download.store.HandlerTaskStore;

import java.util.concurrent.locks.LockSupport;

public class l_2 implements Handler.Callback {
    public final int kind;
    public final HandlerTaskStore store;

    public l_2(int kind, HandlerTaskStore store) {
        this.kind = kind;
        this.store = store;
    }

    /**
     * what 0 wakes the thread parked in flush or removeTask, which waits for the handover of its
     * id to end. Any other what is a task id: its cached task and segments are written to the
     * database, and from then on its writes go to the database directly.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            LockSupport.unpark(store.workerThread);
            return true;
        }
        int taskId = msg.what;
        store.currentId.set(taskId);
        try {
            store.syncToDatabase(taskId);
            store.activeIds.add(taskId);
        } finally {
            store.currentId.set(0);
        }
        return true;
    }
}
