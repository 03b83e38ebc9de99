/*
 * Write side of a string key-value store: set or delete one key.
 */
package app.prefs;

public interface Editor {
    void putString(String key, String value);

    void remove(String key);
}
