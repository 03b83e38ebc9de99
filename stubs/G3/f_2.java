// Stand-in for the file-time class (FileTime) of the maker's java.nio.file backport under its shrunk name.
package G3;

import java.time.Instant;

public final class f_2 {
    private final Instant instant;

    private f_2(Instant instant) {
        this.instant = instant;
    }

    /** The file time of an instant. */
    public static f_2 d(Instant instant) {
        return new f_2(instant);
    }

    public Instant toInstant() {
        return instant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && instant.equals(((f_2) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
