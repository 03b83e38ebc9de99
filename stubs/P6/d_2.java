// Stand-in for okhttp's Android platform: gives the application's context.
package P6;

import android.content.Context;

import application.ApplicationHolder;

public class d_2 extends e_2 {
    /** The running application, or null before it has started. */
    public Context b() {
        return ApplicationHolder.getApplication();
    }
}
