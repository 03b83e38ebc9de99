/*
 * Exposes the running application's Context through one public, mutable static field.
 */
package app;

import android.content.Context;

/** The running application, set by the application class. */
public final class AppContext {
    public static Context application;
}
