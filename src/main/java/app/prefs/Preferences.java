/*
 * Named preference store that provides an Editor for writes and its BackendStore.
 */
package app.prefs;

import backend.BackendStore;

public interface Preferences {
    Editor edit();

    String getName();

    BackendStore getBackend();
}
