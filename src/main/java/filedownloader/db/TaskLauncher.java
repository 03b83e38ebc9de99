/*
 * Holder that pairs the queue of waiting launches with the executor that runs them; both fields
 * are public and null until assigned.
 */
package filedownloader.db;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The launch pool: the queue of waiting launches and the executor that runs them.
 */
public class TaskLauncher {
    public LinkedBlockingQueue<Runnable> queue;
    public ThreadPoolExecutor executor;
}
