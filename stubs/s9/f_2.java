// Stands in for bcprov's KyberParameters: a parameter set and the engine for it.
package s9;

public final class f_2 {
    private final int k;

    public f_2(int k) {
        this.k = k;
    }

    public a_2 a() {
        return new a_2(k);
    }
}
