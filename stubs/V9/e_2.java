// Stands in for bcprov's Arrays helpers.
package V9;

public final class e_2 {
    private e_2() {
    }

    /** Copy of data[from, to). */
    public static byte[] q(byte[] data, int from, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }
}
