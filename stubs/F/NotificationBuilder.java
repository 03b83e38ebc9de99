// Stand-in for the AndroidX notification builder: f the text, g the content intent, b the actions.
package F;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

public class NotificationBuilder {
    private final Context context;
    private final Notification.Builder builder;
    public CharSequence f;
    public PendingIntent g;
    public final List<j> b = new ArrayList<>();

    public NotificationBuilder(Context context, Notification.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    /** Builds the notification. */
    public Notification a() {
        builder.setContentText(f).setContentIntent(g);
        for (j action : b) {
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(context, action.a), action.b, action.c).build());
        }
        return builder.build();
    }
}
