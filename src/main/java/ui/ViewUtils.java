/*
 * A holder with no instances for one shared weak-keyed map; an entry goes once its key is
 * collected.
 */
package ui;

import java.util.WeakHashMap;

/**
 * View helpers.
 */
public final class ViewUtils {
    /** Per-view values, dropped with their view. */
    public static final WeakHashMap viewCache = new WeakHashMap();

    private ViewUtils() {
    }
}
