// Stands in for an obfuscated pending SMB request: a future of the response, wrapped as k2.r_2.
package t2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.hierynomus.mssmb2.SMB2Packet;

public final class b_2 {
    public final Future<k2.r_2> c;

    public b_2(Future<SMB2Packet> response) {
        this.c = new Future<k2.r_2>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return response.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return response.isCancelled();
            }

            @Override
            public boolean isDone() {
                return response.isDone();
            }

            @Override
            public k2.r_2 get() throws InterruptedException, ExecutionException {
                return new k2.r_2(response.get());
            }

            @Override
            public k2.r_2 get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                return new k2.r_2(response.get(timeout, unit));
            }
        };
    }
}
