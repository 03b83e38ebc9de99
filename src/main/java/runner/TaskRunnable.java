/*
 * Wraps a launch task so it can run on a thread; run only starts the task.
 */
package runner;

import filedownloader.db.LaunchTask;

/**
 * Runs a launch task on a launcher thread (kind 9).
 */
public class TaskRunnable implements Runnable {
    /**
     * Stored only; run does not read it.
     */
    public final int kind;
    public final LaunchTask task;

    public TaskRunnable(int kind, LaunchTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.start();
    }
}
