// Stand-in for the AndroidX notification action: icon, title and intent.
package F;

import android.app.PendingIntent;

public class j {
    public final int a;
    public final CharSequence b;
    public final PendingIntent c;

    public j(int a, CharSequence b, PendingIntent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
