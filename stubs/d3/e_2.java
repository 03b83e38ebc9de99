// Stand-in for an obfuscated download launch runnable: fetches the task's URL into its temporary file, then its target.
package d3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.download.store.TaskStore;
import app.ftpserver.core.Delegate;
import model.DownloadModel;

public class e_2 implements Runnable {
    public final DownloadModel task;
    final h3.b_2 header;
    final int minIntervalMillis;
    private final Delegate monitor;
    private final int maxRetryTimes;
    /** Set when the task is paused. */
    public volatile boolean paused;
    /** The running connection. */
    public volatile f_2 singleConnection;
    /** Parallel connections. */
    public final ArrayList<f_2> connections = new ArrayList<>();
    private volatile boolean alive = true;

    public e_2(DownloadModel task, h3.b_2 header, Delegate monitor, int minIntervalMillis,
            int maxProgressCount, boolean forceReDownload, boolean wifiRequired, int maxRetryTimes) {
        // maxProgressCount, forceReDownload and wifiRequired are ignored here, while the library's
        // launch runnable acts on them.
        this.task = task;
        this.header = header;
        this.monitor = monitor;
        this.minIntervalMillis = minIntervalMillis;
        this.maxRetryTimes = maxRetryTimes;
    }

    /** Whether the runnable has not finished. */
    public boolean isAlive() {
        return alive;
    }

    @Override
    public void run() {
        TaskStore store = (TaskStore) monitor.getData();
        try {
            store.scheduleTimeout(task.id);
            task.setStatus((byte) 6);
            for (int retry = 0; !paused; retry++) {
                try {
                    // There is only ever one connection, so connections stays empty, whereas the
                    // library can split a download across several.
                    singleConnection = new f_2(this, store);
                    singleConnection.run();
                    break;
                } catch (IOException e) {
                    if (paused || retry >= maxRetryTimes) {
                        throw e;
                    }
                    task.setStatus((byte) 5);
                    store.setError(task.id, e);
                }
            }
            if (paused) {
                task.setStatus((byte) -2);
                store.updateSoFar(task.id, task.soFar.get());
                return;
            }
            File temp = new File(task.getTempFilePath());
            if (!temp.renameTo(new File(task.getTargetFilePath()))) {
                throw new IOException("Can't rename " + temp + " to " + task.getTargetFilePath());
            }
            task.setStatus((byte) -3);
            // A completed task leaves the store; a row written when it was paused leaves the
            // database too, even when the task was not handed over since.
            store.removeTask(task.id);
            store.remove(task.id);
        } catch (IOException e) {
            task.setStatus((byte) -1);
            store.setFailure(task.id, task.soFar.get(), e);
        } finally {
            alive = false;
        }
    }
}
