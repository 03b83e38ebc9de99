// Stands in for Kotlin and app helper functions (bundle of pairs, date text).
package p4;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import j$.time.Instant;
import o4.e_2;

public final class u_2 {
    private u_2() {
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
}
