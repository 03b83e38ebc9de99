// Stand-in for the Kotlin runtime's exception, map and bundle helpers, okhttp's header checks, a job notification and a date format.
package p4;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import java.time.Instant;
import o4.e_2;

public final class u_2 {
    private u_2() {
    }

    /** addSuppressed: records the second throwable as suppressed by the first. */
    public static void g(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /** Refuses an empty header name or one with a character outside '!'..'~'. */
    public static void O(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** Refuses a header value with a character other than tab or ' '..'~'. */
    public static void P(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                // The message always shows the value; okhttp leaves it out for sensitive headers
                // such as Authorization or Cookie.
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** Adds a header whose name and value were already checked. */
    public static void p(okhttp3.Headers.Builder headers, String name, String value) {
        headers.addUnsafeNonAscii(name, value);
    }

    /** toMutableMap: a modifiable copy keeping the order. */
    public static Object A0(java.util.Map map) {
        return new java.util.LinkedHashMap<>(map);
    }

    /** Shows the job's progress: the bytes moved so far, in its ongoing notification. */
    public static void m0(j5.E_2 job, j5.C_2 transferInfo) {
        android.app.NotificationManager manager =
                job.context.getSystemService(android.app.NotificationManager.class);
        manager.createNotificationChannel(new android.app.NotificationChannel(j5.E_2.CHANNEL_ID,
                job.context.getString(me.zhanghai.android.files.R.string.file_job_notification_channel_name),
                android.app.NotificationManager.IMPORTANCE_LOW));
        manager.notify(job.id, new android.app.Notification.Builder(job.context, j5.E_2.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(job.title)
                .setContentText(android.text.format.Formatter.formatFileSize(job.context,
                        transferInfo.e))
                .setOngoing(true)
                .build());
    }

    /** A bundle holding each pair's value under its key (String, Bundle, Integer, Long, Boolean values). */
    public static Bundle m(e_2[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (e_2 pair : pairs) {
            String key = (String) pair.c;
            Object value = pair.d;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The date of an instant, as the user's locale writes it. */
    public static CharSequence E(Instant instant, Context context) {
        return DateUtils.formatDateTime(context, instant.toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
    }

    /** toMap: a map of the pairs' firsts to their seconds, later pairs winning. */
    public static Object y0(java.util.ArrayList pairs) {
        if (pairs.isEmpty()) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        // A single pair also lands in a LinkedHashMap here; Kotlin's toMap gives a read-only
        // single-entry map for it.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(a0(pairs.size()));
        for (Object pair : pairs) {
            map.put(((o4.e_2) pair).c, ((o4.e_2) pair).d);
        }
        return map;
    }

    /** mapCapacity: a hash map capacity that holds the expected size without rehashing. */
    public static int a0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
