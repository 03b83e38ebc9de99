/*
 * Completion callback for a metadata load, carrying either the result or the error.
 */
package callback;

/**
 * Told once how a metadata load ended.
 */
public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
