package app.download.store;

import java.util.ArrayList;

/**
 * Storage for download tasks and their segments, looked up by task id. remove reports whether the
 * removal was done.
 */
public interface TaskStore {
  ArrayList getSegments(int taskId);

  h3.c_2 getTask(int taskId);

  void setProgress(int taskId, int progress);

  void updateSoFar(int taskId, long soFar);

  void clear();

  void markPaused(int taskId);

  void clearSegments(int taskId);

  void addSegment(h3.a_2 segment);

  void setError(int taskId, Exception error);

  void scheduleTimeout(int taskId);

  void updateSegment(int taskId, String segmentId, long offset, long length, int retryCount);

  void removeTask(int taskId);

  void addTask(h3.c_2 task);

  boolean remove(int taskId);

  void updateTaskInfo(int taskId, int status, long flag);

  void setTotalBytes(int taskId, long totalBytes);

  void setFileInfo(int taskId, long fileSize, String fileName, String mimeType);

  void setFailure(int taskId, long errorCode, Throwable throwable);
}
