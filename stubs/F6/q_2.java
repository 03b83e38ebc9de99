// Stand-in for okhttp's Headers.Builder; hands on to okhttp's own.
package F6;

public final class q_2 {
    public final int kind;
    public final okhttp3.Headers.Builder a = new okhttp3.Headers.Builder();

    public q_2(int kind) {
        this.kind = kind;
    }

    /** Removes every value of the header. */
    public q_2 k(String name) {
        a.removeAll(name);
        return this;
    }
}
