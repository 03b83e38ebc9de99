/*
 * Creates the builder for the FTP server's ongoing notification. On API 26 and later it registers
 * the channel first, because notifications there must name a channel.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import F.NotificationBuilder;
import me.zhanghai.android.files.R;

/** The FTP server's notification channel and template. */
public final class FtpServerNotifications {
    /**
     * A single shared instance; the class keeps no state.
     */
    public static final FtpServerNotifications template = new FtpServerNotifications();
    private static final String CHANNEL_ID = "ftp_server";

    private FtpServerNotifications() {
    }

    /** An ongoing notification's builder on the FTP server channel. */
    public NotificationBuilder createBuilder(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every call; creating a channel whose id already exists does not add a second
            // one.
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID,
                            context.getString(R.string.ftp_server_notification_channel_name),
                            NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Before API 26 there are no channels, so the builder is made without a channel id.
            builder = new Notification.Builder(context);
        }
        // The channel name doubles as the title, and setOngoing keeps the user from swiping the
        // notification away.
        builder.setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(context.getString(R.string.ftp_server_notification_channel_name))
                .setOngoing(true);
        // Hands the context and the configured platform builder to NotificationBuilder.
        return new NotificationBuilder(context, builder);
    }
}
