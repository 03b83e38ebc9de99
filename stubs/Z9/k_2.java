// Stand-in for the Kotlin runtime's math helpers and okhttp's method rule, under the names the code uses.
package Z9;

public final class k_2 {
    private k_2() {
    }

    /** roundToInt: rounds half up; NaN is refused. */
    public static int i0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Whether an HTTP method may carry a request body (all but GET and HEAD). */
    public static boolean b0(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
