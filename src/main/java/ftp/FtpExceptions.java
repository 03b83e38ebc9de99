/*
 * Static helpers for warning logs and for closing resources without losing an earlier failure.
 */
package ftp;

import android.util.Log;

/**
 * Logging and closing helpers of the download store and the locale config reader.
 */
public final class FtpExceptions {
    private FtpExceptions() {
    }

    /** Logs message as a warning, tagged with the caller's class. */
    public static void logWarn(Object caller, String message) {
        // The tag is the runtime class's simple name, so subclasses log under their own name.
        Log.w(caller.getClass().getSimpleName(), message);
    }

    /**
     * Closes closeable (if any). When cause is set, a failure to close is added to it as
     * suppressed instead of being thrown.
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, an error from close reaches the caller.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // When a failure is already in progress, the close error is attached to it, so callers
            // see the original failure, as try-with-resources does.
            cause.addSuppressed(closeFailure);
        }
    }
}
