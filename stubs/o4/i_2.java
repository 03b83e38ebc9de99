// Stand-in for the Kotlin runtime's Triple under the name the code uses.
package o4;

public final class i_2 {
    public final Object c;
    public final Object d;
    public final Object q;

    public i_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.q = third;
    }
}
