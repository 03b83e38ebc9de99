/*
 * Null-tolerant array copy: null gives null, anything else gives a clone.
 */
package util;

/** Array copies. */
public final class IntArrays {
    private IntArrays() {}

    public static byte[] copy(byte[] array) {
        return array == null ? null : array.clone();
    }
}
