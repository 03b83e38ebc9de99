// Stand-in for the Kotlin runtime's Pair under the name the code uses.
package o4;

public final class e_2 {
    public final Object c;
    public final Object d;

    public e_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public String toString() {
        return "(" + c + ", " + d + ")";
    }
}
