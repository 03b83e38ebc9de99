/*
 * Static helper that copies int arrays and passes null through unchanged.
 */
package arrays;

/** Array copies. */
public final class IntArrays {
    private IntArrays() {
    }

    /** Returns a copy of the array, or null for null. */
    public static int[] copy(int[] values) {
        return values == null ? null : values.clone();
    }
}
