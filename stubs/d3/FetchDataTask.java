// Stand-in for a download library's transfer: copies the response into the file until done or paused.
package d3;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import app.download.store.TaskStore;
import model.DownloadModel;

public class FetchDataTask {
    private final DownloadModel task;
    private final TaskStore store;
    private final int minIntervalMillis;
    public volatile boolean paused;

    public FetchDataTask(DownloadModel task, TaskStore store, int minIntervalMillis) {
        this.task = task;
        this.store = store;
        this.minIntervalMillis = minIntervalMillis;
    }

    public void run(InputStream input, File file, long start) throws IOException {
        try (InputStream in = input; RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(start);
            out.seek(start);
            byte[] buffer = new byte[8192];
            long lastUpdate = SystemClock.uptimeMillis();
            for (int count; !paused && (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
                task.soFar.addAndGet(count);
                task.setStatus((byte) 3);
                if (SystemClock.uptimeMillis() - lastUpdate >= minIntervalMillis) {
                    store.setTotalBytes(task.id, task.soFar.get());
                    lastUpdate = SystemClock.uptimeMillis();
                }
            }
            store.setTotalBytes(task.id, task.soFar.get());
        }
    }
}
