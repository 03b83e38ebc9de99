/*
 * Receives deltas, not totals, so any running total is the listener's to keep.
 */
package progress;

/**
 * Told how many more bytes have been done since the last call.
 */
public interface ProgressListener {
    void onProgress(long bytes);
}
