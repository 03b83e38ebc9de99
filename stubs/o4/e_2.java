// Stands in for Kotlin's Pair.
package o4;

public final class e_2 {
    public final Object c;
    public final Object d;

    public e_2(Object first, Object second) {
        c = first;
        d = second;
    }
}
