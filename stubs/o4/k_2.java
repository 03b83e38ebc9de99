// Stand-in for the Kotlin runtime's Unit value, under the name the code uses.
package o4;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
