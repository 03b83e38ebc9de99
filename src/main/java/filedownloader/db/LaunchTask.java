/*
 * Contract a launcher thread calls to begin a queued download.
 */
package filedownloader.db;

/**
 * A download waiting for a launcher thread to start it.
 */
public interface LaunchTask {
    void start();
}
