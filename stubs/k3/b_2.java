// Stand-in for an obfuscated thread factory naming its threads after a prefix.
package k3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public b_2(String prefix) {
        this.prefix = "FileDownloader-" + prefix;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, prefix + "-" + count.incrementAndGet());
    }
}
