/*
 * Wraps a source Future and transforms what comes out of it. A successful value goes through
 * resultMapper, and a failure, whether from the source or from resultMapper itself, goes through
 * errorMapper. Cancellation and completion state are taken straight from the source. The mapping
 * runs on every get call, so the mappers run again each time the value is retrieved.
 */
package channel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future whose value goes through a result mapper and whose failure goes through an error mapper. */
public final class MappedFuture implements Future<Object> {
    private final Future<?> source;
    private final FutureMapper errorMapper;
    private final FutureMapper resultMapper;

    public MappedFuture(Future<?> source, FutureMapper errorMapper, FutureMapper resultMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
        this.resultMapper = resultMapper;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return source.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return source.isCancelled();
    }

    @Override
    public boolean isDone() {
        return source.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object value;
        try {
            value = source.get();
        } catch (ExecutionException e) {
            // errorMapper receives the source's cause, not the ExecutionException wrapped around
            // it.
            throw mapError(e.getCause());
        }
        return mapResult(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Object value;
        try {
            value = source.get(timeout, unit);
        } catch (ExecutionException e) {
            throw mapError(e.getCause());
        }
        return mapResult(value);
    }

    private Object mapResult(Object value) throws ExecutionException {
        try {
            return resultMapper.map(value);
        } catch (Exception e) {
            // A resultMapper that throws counts as a failure, so errorMapper sees that exception
            // too.
            throw mapError(e);
        }
    }

    private ExecutionException mapError(Throwable error) {
        try {
            // The mapper's result becomes the cause. If errorMapper throws, or returns something
            // that isn't a Throwable, that exception becomes the cause instead, so a failure
            // always ends in ExecutionException.
            return new ExecutionException((Throwable) errorMapper.map(error));
        } catch (Exception e) {
            return new ExecutionException(e);
        }
    }
}
