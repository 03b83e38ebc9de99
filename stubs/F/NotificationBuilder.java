// Stand-in for the AndroidX notification builder: its text, content intent and actions, and its text length limit.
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
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public final List<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, Notification.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    /** The text cut to at most 5120 characters. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Builds the notification. */
    public Notification build() {
        builder.setContentText(contentText).setContentIntent(contentIntent);
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        return builder.build();
    }
}
