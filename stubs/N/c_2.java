// Stand-in for an obfuscated executor that runs tasks on a handler's thread.
package N;

import android.os.Handler;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    private final Handler handler;

    public c_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
