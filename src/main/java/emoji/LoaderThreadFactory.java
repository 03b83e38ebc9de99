/*
 * Thread factory that names each thread and lowers its priority to background from inside the new
 * thread, because Process.setThreadPriority(int) acts on the calling thread.
 */
package emoji;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the loader's one thread, under the given name and at background priority.
 */
public class LoaderThreadFactory implements ThreadFactory {
    private final String name;

    public LoaderThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
    }
}
