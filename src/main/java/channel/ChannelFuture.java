/*
 * Adapts a ShareFuture, whose get throws IOException, to java.util.concurrent.Future by wrapping
 * that IOException in ExecutionException. Cancellation isn't supported: cancel always returns
 * false and isCancelled is always false.
 */
package channel;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import promise.ShareFuture;

/** A pending SFTP response seen as a Future; a failed request ends it with an ExecutionException. */
public final class ChannelFuture implements Future<Object> {
    private final ShareFuture future;

    public ChannelFuture(ShareFuture future) {
        this.future = future;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The request is never cancelled, and the future's state is left as it is.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws ExecutionException {
        try {
            return future.get();
        } catch (IOException e) {
            // getCause of the thrown ExecutionException is the original IOException.
            throw new ExecutionException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        try {
            return future.get(timeout, unit);
        } catch (IOException e) {
            throw new ExecutionException(e);
        }
    }
}
