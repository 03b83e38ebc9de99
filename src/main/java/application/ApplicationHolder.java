/*
 * Keeps the application Context in a private static field that is reached only through its getter
 * and setter.
 */
package application;

import android.content.Context;

/** Holds the running application, set by the application class. */
public final class ApplicationHolder {
    private static Context application;

    /**
     * Returns null until setApplication has run.
     */
    public static Context getApplication() {
        return application;
    }

    public static void setApplication(Context application) {
        ApplicationHolder.application = application;
    }
}
