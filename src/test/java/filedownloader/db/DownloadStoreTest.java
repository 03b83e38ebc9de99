/*
 * Exercises the download task stores. A database-backed store keeps tasks and segments directly. A
 * handler-backed store caches writes and flushes them to its database when a scheduled timeout
 * fires on its looper. A proxy chooses a remote-service or same-process target when it is
 * constructed. The task and segment helpers give each test fresh models with fixed status, url,
 * path and offsets.
 */
package filedownloader.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import app.AppContext;
import app.download.store.HandlerTaskStore;
import app.download.store.RowIterator;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import model.ConnectionModel;
import model.DownloadModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.DownloadProperties;

@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {
    /**
     * Each task starts with status 1 and one connection, with its url and path derived from the
     * id.
     */
    private static DownloadModel task(int id) {
        DownloadModel task = new DownloadModel();
        task.id = id;
        task.url = "http://127.0.0.1/" + id;
        task.path = "/data/" + id;
        task.setStatus((byte) 1);
        task.connectionCount = 1;
        return task;
    }

    private static ConnectionModel segment(int id, int index, long start) {
        ConnectionModel segment = new ConnectionModel();
        segment.id = id;
        segment.index = index;
        // A segment starts with its current offset equal to its start offset.
        segment.startOffset = segment.currentOffset = start;
        return segment;
    }

    @Test
    public void databaseStoreKeepsTasksSegmentsAndTheirUpdates() {
        // The number 8 selects the database-backed store.
        TypedDelegate db = new TypedDelegate(8);
        db.addTask(task(7));
        db.addTask(task(8));
        db.setFileInfo(7, 500, "etag1", "a.zip");
        db.setTotalBytes(7, 120);
        DownloadModel read = db.getTask(7);
        // After setFileInfo the stored status reads 3. The value passed to setTotalBytes (120) is
        // the one read back as soFar.
        assertEquals(3, read.getStatus());
        assertEquals(120, read.soFar.get());
        assertEquals("etag1 a.zip", read.eTag + " " + read.filename);
        db.setFailure(7, 130, new IOException("gone"));
        read = db.getTask(7);
        // setFailure moves the status to -1 and keeps the exception's message text in errMsg.
        assertEquals(-1, read.getStatus());
        assertTrue(read.errMsg.contains("gone"));
        db.setProgress(7, 2);
        assertEquals(2, db.getTask(7).connectionCount);

        db.addSegment(segment(7, 0, 0));
        db.addSegment(segment(7, 1, 100));
        db.updateTaskInfo(7, 1, 150);
        // Segments come back in index order, so get(1) is the index 1 segment. Only its
        // currentOffset changes, from 100 to 150.
        assertEquals(150, ((ConnectionModel) db.getSegments(7).get(1)).currentOffset);

        // The iterator walks every task row. remove() records the current task's id into sink
        // instead of deleting it at once.
        RowIterator rows = new RowIterator(db);
        Set<Integer> ids = new HashSet<>();
        while (rows.hasNext()) {
            ids.add(((DownloadModel) rows.next()).id);
            rows.remove();
        }
        ((Cursor) rows.source).close();
        assertEquals(Set.of(7, 8), ids);
        assertEquals(ids, new HashSet<>((List<?>) rows.sink));

        // remove reports true because a row existed for id 7. clear() then takes task 8 as well.
        assertTrue(db.remove(7));
        db.clearSegments(7);
        assertTrue(db.getSegments(7).isEmpty());
        db.clear();
        assertNull(db.getTask(8));
    }

    @Test
    public void handlerStoreWritesTheCacheBehindToTheDatabase() {
        HandlerTaskStore store = new HandlerTaskStore();
        store.addTask(task(9));
        store.addSegment(segment(9, 0, 0));
        store.setTotalBytes(9, 5);
        // Writes so far sit only in the cache; the database has no row for 9 yet.
        assertNull(store.database.getTask(9));
        store.scheduleTimeout(9);
        // Idling the store's looper for its retry delay runs the scheduled flush, which writes the
        // cached segment to the database.
        shadowOf(store.handler.getLooper()).idleFor(Duration.ofMillis(store.retryDelay));
        assertEquals(1, store.database.getSegments(9).size());
        store.setTotalBytes(9, 50);
        // Once the task is in the database, setTotalBytes reaches it straight away with 50.
        assertEquals(50, store.database.getTask(9).soFar.get());
        store.updateSoFar(9, 60);
        store.setProgress(9, 4);
        // The database still holds connectionCount 1 after setProgress(9, 4).
        assertEquals(1, store.database.getTask(9).connectionCount);

        store.addTask(task(10));
        store.updateSoFar(10, 7);
        // After updateSoFar on a task not yet flushed, the database already has a row for it with
        // status -2.
        assertEquals(-2, store.database.getTask(10).getStatus());
        store.scheduleTimeout(10);
        shadowOf(store.handler.getLooper()).idleFor(Duration.ofMillis(store.retryDelay));
        // After the flush, removeTask also deletes the database row.
        store.removeTask(10);
        assertNull(store.database.getTask(10));
    }

    @Test
    public void serviceProxyIsChosenBySameProcessAndAnswersFromItsStore() {
        DownloadModel done = task(11);
        done.setStatus((byte) -3);
        // The finished task (status -3) is written through a database store, which the proxy's
        // answers then reflect.
        new TypedDelegate(8).addTask(done);
        TypedDelegate remote = new TypedDelegate(0);
        // With sameProcess left at its default, the proxy's target is the remote-service proxy.
        assertTrue(remote.target instanceof RemoteServiceProxy);
        remote.attachContext(AppContext.application);
        assertTrue(remote.isReady() && remote.isDownloaded(11));
        assertTrue(remote.matchesKeyValue(done.url, done.path));
        remote.release();
        assertFalse(remote.isOpen());

        // The flag is read only at construction, so it is set just for that call and then reset so
        // later code sees the default.
        DownloadProperties.instance.sameProcess = true;
        TypedDelegate shared = new TypedDelegate(0);
        DownloadProperties.instance.sameProcess = false;
        shared.attachContext(AppContext.application);
        d3.b_2.a.b().addTask(task(12));
        // readByte gives 1, the status task(12) was given in that store, and 0 for id 11, which
        // was written only to the database store.
        assertEquals(1, shared.readByte(12));
        assertEquals(0, shared.readByte(11));
    }
}
