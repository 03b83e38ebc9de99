// Stand-in for java.time.Instant under the name that library desugaring gives it; hands on to java.time.Instant.
package j$.time;

public final class Instant implements Comparable<Instant> {
    public static final Instant EPOCH = new Instant(java.time.Instant.EPOCH);

    private final java.time.Instant value;

    private Instant(java.time.Instant value) {
        this.value = value;
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public long toEpochMilli() {
        return value.toEpochMilli();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Instant && value.equals(((Instant) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public int compareTo(Instant other) {
        return value.compareTo(other.value);
    }
}
