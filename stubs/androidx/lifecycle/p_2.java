// Stands in for androidx's Lifecycle.State.
package androidx.lifecycle;

public enum p_2 {
    /**
     * DESTROYED and RESUMED, which androidx's Lifecycle.State has, are missing.
     */
    INITIALIZED,
    CREATED,
    STARTED
}
