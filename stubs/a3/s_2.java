// Stand-in for an obfuscated download helper: a() gives the application context.
package a3;

import android.content.Context;

import application.ApplicationHolder;

public final class s_2 {
    private s_2() {
    }

    public static Context a() {
        return ApplicationHolder.getApplication();
    }
}
