/*
 * Starts a background metadata load that reports to the given callback.
 */
package emoji;

import callback.LoadCallback;

/**
 * Loads the emoji metadata in the background and reports to the callback.
 */
public interface MetadataLoader {
    void startInit(LoadCallback callback);
}
