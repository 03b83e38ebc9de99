// Stand-in for the desugared Calendar.toInstant() helper under the name that library desugaring gives it.
package j$.util;

import java.util.Calendar;

import j$.time.Instant;

public final class DesugarCalendar {
    private DesugarCalendar() {
    }

    public static Instant toInstant(Calendar calendar) {
        return Instant.ofEpochMilli(calendar.getTimeInMillis());
    }
}
