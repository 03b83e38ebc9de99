// Stand-in for the holder of a lazily bound service interface (d).
package B2;

public final class a_2 {
    public final Object d;

    public a_2(Object producer) {
        this.d = producer;
    }
}
