// Stand-in for an obfuscated crypto library's byte packing and array helpers; hands on to bcprov.
package V9;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class e_2 {
    private e_2() {
    }

    /** The big-endian long at off. */
    public static long c(byte[] bytes, int off) {
        return Pack.bigEndianToLong(bytes, off);
    }

    /** Writes value big-endian at off. */
    public static void E(long value, int off, byte[] bytes) {
        Pack.longToBigEndian(value, bytes, off);
    }

    /** A reversed copy. */
    public static byte[] H(byte[] bytes) {
        return Arrays.reverse(bytes);
    }
}
