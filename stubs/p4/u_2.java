// Stand-in for the Kotlin runtime's exception helpers, under the names the code uses.
package p4;

public final class u_2 {
    private u_2() {
    }

    /** addSuppressed: records the second throwable as suppressed by the first. */
    public static void g(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }
}
