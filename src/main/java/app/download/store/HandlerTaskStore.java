/*
 * Keeps download tasks and their connection segments in an in-memory cache, and copies each write
 * into the database only when the task id is listed in activeIds. Reads always come from the
 * cache. A dedicated HandlerThread receives messages whose what value is a task id, posted with a
 * delay by scheduleTimeout and handled by the callback built in the constructor. When updateSoFar,
 * setFailure or removeTask meets an id outside activeIds, flush cancels that id's pending message.
 * It then either writes the cached state itself or, if the handler thread's currentId matches,
 * posts message 0 and parks the caller.
 */
package app.download.store;

import J1.l_2;

import app.net.TaggedWrapper;

import filedownloader.db.TypedDelegate;

import model.ConnectionModel;
import model.DownloadModel;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public final class HandlerTaskStore implements TaskStore {
    /**
     * Ids whose writes also go to the database. For other ids, setProgress, setError,
     * updateSegment, setTotalBytes and setFileInfo store nothing in this class.
     */
    public final ArrayList activeIds = new ArrayList();
  /**
   * Id the handler thread is busy with. flush and removeTask compare their id with it to choose
   * between handing over and writing directly.
   */
  public final AtomicInteger currentId = new AtomicInteger();
  public final TaggedWrapper cache = new TaggedWrapper(13);
  public final TypedDelegate database = new TypedDelegate(8);
  public final Handler handler;
  public final long retryDelay = k3.c_2.a.b;
  /**
   * Set to the calling thread just before it parks. It is volatile so the handler thread sees the
   * write.
   */
  public volatile Thread workerThread;

  public HandlerTaskStore() {
    int unusedSetting = k3.e_2.a;

    // Each store starts its own looper thread, and every message sent through handler runs there.
    HandlerThread handlerThread = new HandlerThread("FileDownloader-RemitHandoverToDB");
    handlerThread.start();

    this.handler = new Handler(handlerThread.getLooper(), new l_2(1, this));
  }

    @Override
    public ArrayList getSegments(int taskId) {
      return cache.getSegments(taskId);
    }

    @Override
    public DownloadModel getTask(int taskId) {
      return cache.getTask(taskId);
    }

    @Override
    public void setProgress(int taskId, int progress) {
      if (isNotQueued(taskId)) {
        return;
      }
      database.setProgress(taskId, progress);
    }

    @Override
    public void updateSoFar(int taskId, long soFar) {
      if (isNotQueued(taskId)) {
        flush(taskId);
      }
      database.updateSoFar(taskId, soFar);
      // Boxing is required here, because remove(int) would remove by list index instead of by
      // value.
      activeIds.remove(Integer.valueOf(taskId));
    }

    // Drops pending messages for the id; if the handler thread is working on it, waits until it unparks us,
    // otherwise copies the cached task to the database directly.
    public void flush(int taskId) {
      // Cancels the delayed message that scheduleTimeout posted under this id, so it does not fire
      // after this flush.
      handler.removeMessages(taskId);
      if (currentId.get() == taskId) {
        workerThread = Thread.currentThread();
        // What value 0 is the handover signal. Other what values are task ids.
        handler.sendEmptyMessage(0);
        LockSupport.park();
        return;
      }
      syncToDatabase(taskId);
    }

    // True when the id is not held in activeIds.
    public boolean isNotQueued(int taskId) {
      return !activeIds.contains(taskId);
    }

    // Copies the cached task and its segments into the database.
    public void syncToDatabase(int taskId) {
      TaggedWrapper cache = this.cache;
      DownloadModel task = cache.getTask(taskId);
      TypedDelegate database = this.database;
      database.addTask(task);
      ArrayList segments = cache.getSegments(taskId);
      // Clearing first makes the database segments match the cache. For example, 2 stale rows and
      // 3 cached segments leave exactly 3 rows.
      database.clearSegments(taskId);
      int size = segments.size();
      int index = 0;
      while (index < size) {
        Object segment = segments.get(index);
        index++;
        database.addSegment((ConnectionModel) segment);
      }
    }

    @Override
    public void clear() {
      cache.clear();
      database.clear();
    }

    @Override
    public void markPaused(int taskId) {
      if (isNotQueued(taskId)) {
        return;
      }
    }

    @Override
    public void clearSegments(int taskId) {
      cache.clearSegments(taskId);
      if (isNotQueued(taskId)) {
        return;
      }
      database.clearSegments(taskId);
    }

    @Override
    public void addSegment(ConnectionModel segment) {
      cache.addSegment(segment);
      if (isNotQueued(segment.id)) {
        return;
      }
      database.addSegment(segment);
    }

    @Override
    public void setError(int taskId, Exception error) {
      if (isNotQueued(taskId)) {
        return;
      }
      database.setError(taskId, error);
    }

    @Override
    public void scheduleTimeout(int taskId) {
      // Posts a message whose what is the task id after retryDelay milliseconds. A later flush or
      // removeTask for the same id cancels it.
      handler.sendEmptyMessageDelayed(taskId, retryDelay);
    }

    @Override
    public void updateSegment(int taskId, String segmentId, long offset, long length, int retryCount) {
      if (isNotQueued(taskId)) {
        return;
      }
      database.updateSegment(taskId, segmentId, offset, length, retryCount);
    }

    @Override
    public void removeTask(int taskId) {
      cache.remove(taskId);
      // For an untracked id, the database row is deleted only after the caller has waited for the
      // handler thread, and only when that thread is on this id. Tracked ids are deleted at once.
      if (isNotQueued(taskId)) {
        handler.removeMessages(taskId);
        if (currentId.get() == taskId) {
          workerThread = Thread.currentThread();
          handler.sendEmptyMessage(0);
          LockSupport.park();
          database.remove(taskId);
        }
      } else {
        database.remove(taskId);
      }
      activeIds.remove(Integer.valueOf(taskId));
    }

    @Override
    public void addTask(DownloadModel task) {
      cache.addTask(task);
      if (isNotQueued(task.id)) {
        return;
      }
      database.addTask(task);
    }

    @Override
    public boolean remove(int taskId) {
      // Deletes from both stores whatever activeIds holds, leaves activeIds untouched and always
      // returns true.
      database.remove(taskId);
      cache.remove(taskId);
      return true;
    }

    @Override
    public void updateTaskInfo(int taskId, int status, long flag) {
      cache.updateTaskInfo(taskId, status, flag);
      if (isNotQueued(taskId)) {
        return;
      }
      database.updateTaskInfo(taskId, status, flag);
    }

    @Override
    public void setTotalBytes(int taskId, long totalBytes) {
      if (isNotQueued(taskId)) {
        return;
      }
      database.setTotalBytes(taskId, totalBytes);
    }

    @Override
    public void setFileInfo(int taskId, long fileSize, String fileName, String mimeType) {
      if (isNotQueued(taskId)) {
        return;
      }
      database.setFileInfo(taskId, fileSize, fileName, mimeType);
    }

    @Override
    public void setFailure(int taskId, long errorCode, Throwable throwable) {
      if (isNotQueued(taskId)) {
        flush(taskId);
      }
      database.setFailure(taskId, errorCode, throwable);
      activeIds.remove(Integer.valueOf(taskId));
    }
  }
