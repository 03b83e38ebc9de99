package smbfuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A pending SMB response (smbj's response future). */
public final class SmbFuture implements Future<Object> {
    private final Future<?> response;

    public SmbFuture(Future<?> response) {
        this.response = response;
    }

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
    public Object get() throws InterruptedException, ExecutionException {
        return response.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return response.get(timeout, unit);
    }
}
