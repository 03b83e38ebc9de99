// Stands in for the path library's FileTime: a file's time stamp.
package G3;

import j$.time.Instant;

public final class f_2 {
    private final Instant instant;

    private f_2(Instant instant) {
        this.instant = instant;
    }

    public static f_2 d(Instant instant) {
        return new f_2(instant);
    }

    public Instant toInstant() {
        return instant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).instant.equals(instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }
}
