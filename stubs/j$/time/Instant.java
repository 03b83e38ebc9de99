// Stands in for the desugared java.time.Instant: a point in time as seconds and nanoseconds since the epoch.
package j$.time;

public final class Instant implements Comparable<Instant> {
    private final long seconds;
    private final int nanos;

    private Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Instant ofEpochMilli(long millis) {
        return new Instant(Math.floorDiv(millis, 1000), (int) Math.floorMod(millis, 1000) * 1000000);
    }

    public long toEpochMilli() {
        return Math.addExact(Math.multiplyExact(seconds, 1000), nanos / 1000000);
    }

    @Override
    public int compareTo(Instant other) {
        int result = Long.compare(seconds, other.seconds);
        return result != 0 ? result : Integer.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Instant && ((Instant) other).seconds == seconds && ((Instant) other).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(seconds, nanos).toString();
    }
}
