// Stand-in for Bouncy Castle's Pack and Arrays helpers under the names the code uses.
package V9;

public final class e_2 {
    private e_2() {
    }

    /** Writes value big-endian at offset. */
    public static void w(byte[] bytes, int value, int offset) {
        org.bouncycastle.util.Pack.intToBigEndian(value, bytes, offset);
    }

    /** Reads a big-endian int at offset. */
    public static int b(byte[] bytes, int offset) {
        return org.bouncycastle.util.Pack.bigEndianToInt(bytes, offset);
    }

    /** Reads a big-endian long at offset. */
    public static long c(byte[] bytes, int offset) {
        return org.bouncycastle.util.Pack.bigEndianToLong(bytes, offset);
    }

    /** Writes value big-endian at offset. */
    public static void E(long value, int offset, byte[] bytes) {
        org.bouncycastle.util.Pack.longToBigEndian(value, bytes, offset);
    }

    /** A reversed copy. */
    public static byte[] H(byte[] bytes) {
        return org.bouncycastle.util.Arrays.reverse(bytes);
    }

    /** The two arrays one after the other. */
    public static byte[] j(byte[] first, byte[] second) {
        return org.bouncycastle.util.Arrays.concatenate(first, second);
    }

    /** All the arrays one after the other. */
    public static byte[] m(byte[][] arrays) {
        return org.bouncycastle.util.Arrays.concatenate(arrays);
    }

    /** Copy of data[from, to). */
    public static byte[] q(byte[] data, int from, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }
}
