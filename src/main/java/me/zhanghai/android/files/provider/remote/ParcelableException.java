/*
 * Holds at most one failure, and a later set replaces an earlier one. The flag written by writeTo
 * is 0 for no failure and 1 when a serialized exception follows.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Parcel;

import java.util.concurrent.Callable;

/**
 * Receives the failure of a remote call. The service side runs each call through {@link #run} and
 * writes the result with {@link #writeTo}; the proxies read it back into {@link #exception}.
 */
public final class ParcelableException {
    public Exception exception;

    public void set(Exception exception) {
        this.exception = exception;
    }

    /** Runs the call, keeping its failure here and returning failedResult instead. */
    <T> T run(Callable<T> callable, T failedResult) {
        try {
            return callable.call();
        } catch (Exception e) {
            set(e);
            // Only Exception is caught; an Error escapes the call.
            return failedResult;
        }
    }

    /** Writes the flag and the serialized failure, in the order the proxies read them. */
    void writeTo(Parcel reply) {
        if (exception == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            // The exception and everything it refers to must be Serializable, or writing throws.
            reply.writeSerializable(exception);
        }
    }
}
