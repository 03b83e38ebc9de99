// Stand-in for an obfuscated download connection: requests the URL from the bytes already fetched.
package d3;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.download.store.TaskStore;
import model.DownloadModel;

public class f_2 {
    private final e_2 launch;
    private final TaskStore store;
    /** Set when the task is paused. */
    public volatile boolean paused;
    /** The running transfer. */
    public volatile FetchDataTask fetchDataTask;

    public f_2(e_2 launch, TaskStore store) {
        this.launch = launch;
        this.store = store;
    }

    public void run() throws IOException {
        DownloadModel task = launch.task;
        if (task.pathAsDirectory && task.filename == null) {
            task.filename = Uri.parse(task.url).getLastPathSegment();
        }
        File temp = new File(task.getTempFilePath());
        long start = temp.length() >= task.soFar.get() ? task.soFar.get() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        if (launch.header != null) {
            for (Map.Entry<String, String> entry : launch.header.a.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        if (start > 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + task.url);
        }
        if (code == HttpURLConnection.HTTP_OK) {
            start = 0;
        }
        long length = connection.getContentLengthLong();
        long total = length < 0 ? -1 : start + length;
        task.setSoFar(start);
        task.setTotal(total);
        task.eTag = connection.getHeaderField("ETag");
        task.setStatus((byte) 2);
        store.setFileInfo(task.id, total, task.eTag, task.filename);
        if (paused || launch.paused) {
            connection.disconnect();
            return;
        }
        fetchDataTask = new FetchDataTask(task, store, launch.minIntervalMillis);
        fetchDataTask.run(connection.getInputStream(), temp, start);
    }
}
