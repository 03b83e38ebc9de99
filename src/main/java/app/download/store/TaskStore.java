/*
 * Declares the operations a download task store offers: reading tasks and their segment lists,
 * adding and removing tasks and segments, updating progress, size, file and error fields, and
 * scheduling a delayed timeout per task id.
 */
package app.download.store;

import java.util.ArrayList;

import model.ConnectionModel;
import model.DownloadModel;

public interface TaskStore {
  ArrayList getSegments(int taskId);

  DownloadModel getTask(int taskId);

  void setProgress(int taskId, int progress);

  void updateSoFar(int taskId, long soFar);

  void clear();

  void markPaused(int taskId);

  void clearSegments(int taskId);

  void addSegment(ConnectionModel segment);

  void setError(int taskId, Exception error);

  void scheduleTimeout(int taskId);

  void updateSegment(int taskId, String segmentId, long offset, long length, int retryCount);

  void removeTask(int taskId);

  void addTask(DownloadModel task);

  /**
   * HandlerTaskStore implements this by deleting from both of its stores without checking
   * activeIds, and it returns true.
   */
  boolean remove(int taskId);

  void updateTaskInfo(int taskId, int status, long flag);

  void setTotalBytes(int taskId, long totalBytes);

  void setFileInfo(int taskId, long fileSize, String fileName, String mimeType);

  void setFailure(int taskId, long errorCode, Throwable throwable);
}
