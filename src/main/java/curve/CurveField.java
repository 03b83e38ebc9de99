/*
 * Static front over bcprov's X25519Field and X448Field arithmetic. It takes arrays in the order
 * its callers pass them and reorders them for the library calls. Besides forwarding, it converts
 * between bytes and limbs for 16-byte halves of an X25519 element and for 7-byte pieces of an X448
 * element. It also reduces X448 values to canonical form with BigInteger. Results are always
 * written into arrays the caller supplies.
 */
package curve;

import java.math.BigInteger;

import org.bouncycastle.math.ec.rfc7748.X25519Field;
import org.bouncycastle.math.ec.rfc7748.X448Field;

/**
 * Field arithmetic for the X25519 and X448 ladders, in bcprov's limb layouts (ten limbs of 26 or
 * 25 bits for 2^255 - 19, sixteen limbs of 28 bits for 2^448 - 2^224 - 1). The arithmetic is
 * bcprov's; the byte packing of half and partial fields is done here.
 */
public final class CurveField {
    /** Bit widths of the five limbs that hold one 128-bit half of an X25519 element. */
    private static final int[] HALF_25519_BITS = {26, 26, 25, 26, 25};
    /**
     * Modulus that reduce448 brings values below.
     */
    private static final BigInteger P448 = BigInteger.ONE.shiftLeft(448)
            .subtract(BigInteger.ONE.shiftLeft(224)).subtract(BigInteger.ONE);

    private CurveField() {
    }

    /** Unpacks the 16 little-endian bytes at byteOff into limbs limbOff to limbOff + 4. */
    public static void decode128(int byteOff, int limbOff, byte[] src, int[] dst) {
        // bits is a little-endian bit queue and held counts its valid bits; bytes go in above the
        // queued bits until the next limb's width is available.
        long bits = 0;
        int held = 0;
        int next = byteOff;
        for (int i = 0; i < 5; i++) {
            int width = HALF_25519_BITS[i];
            // Limb 0 needs 26 bits, so four bytes (32 bits) are loaded and 6 bits are left. Limb 1
            // loads three more bytes (30 bits) and leaves 4. The widths sum to 128, so exactly 16
            // bytes are read and nothing is left.
            while (held < width) {
                bits |= (long) (src[next++] & 0xff) << held;
                held += 8;
            }
            // The mask keeps the low width bits, for example (1 << 26) - 1 for limb 0; the higher
            // bits stay queued for the next limb.
            dst[limbOff + i] = (int) (bits & ((1L << width) - 1));
            bits >>>= width;
            held -= width;
        }
    }

    /** Packs limbs limbOff to limbOff + 4 (normalized) into 16 little-endian bytes at byteOff. */
    public static void encode128(int limbOff, int byteOff, byte[] dst, int[] src) {
        long bits = 0;
        int held = 0;
        int next = byteOff;
        for (int i = 0; i < 5; i++) {
            // Each limb is ORed in above the bits still queued, so a limb wider than its slot
            // would spill into the next limb's bits; this is why the limbs must be normalized.
            bits |= (long) src[limbOff + i] << held;
            held += HALF_25519_BITS[i];
            // Whole bytes are written as soon as 8 bits are queued. The widths total 128, so all
            // 16 bytes are written and no bits are left.
            while (held >= 8) {
                dst[next++] = (byte) bits;
                bits >>>= 8;
                held -= 8;
            }
        }
    }

    public static void copy25519(int srcOff, int dstOff, int[] src, int[] dst) {
        X25519Field.copy(src, srcOff, dst, dstOff);
    }

    /** sum = x + y and diff = x - y; either output may be one of the inputs. */
    public static void addSub25519(int[] x, int[] y, int[] sum, int[] diff) {
        X25519Field.apm(x, y, sum, diff);
    }

    public static void mul25519(int[] x, int[] y, int[] out) {
        X25519Field.mul(x, y, out);
    }

    public static void sqr25519(int[] x, int[] out) {
        X25519Field.sqr(x, out);
    }

    public static void sub25519(int[] x, int[] y, int[] out) {
        X25519Field.sub(x, y, out);
    }

    public static void add25519(int[] x, int[] y, int[] out) {
        X25519Field.add(x, y, out);
    }

    /** Multiplies by (A + 2) / 4 = 121666, the ladder constant of curve25519. */
    public static void mulA24(int[] in, int[] out) {
        X25519Field.mul(in, 121666, out);
    }

    public static void cswap25519(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    public static void inv25519(int[] x, int[] out) {
        X25519Field.inv(x, out);
    }

    public static void normalize25519(int[] x) {
        X25519Field.normalize(x);
    }

    /** Unpacks the 7 little-endian bytes at byteOff into the two 28-bit limbs at limbOff. */
    public static void decode56(int byteOff, int limbOff, byte[] src, int[] dst) {
        // The 56 bits are gathered little-endian into a long. Limb 0 takes bytes 0 to 2 plus the
        // low four bits of byte 3; limb 1 takes the rest.
        long bits = 0;
        for (int i = 0; i < 7; i++) {
            bits |= (long) (src[byteOff + i] & 0xff) << (8 * i);
        }
        // 0xfffffff is 28 one-bits.
        dst[limbOff] = (int) (bits & 0xfffffffL);
        // No mask is needed here: only 56 bits were loaded, so the shift leaves exactly 28.
        dst[limbOff + 1] = (int) (bits >>> 28);
    }

    public static void copy448(int srcOff, int dstOff, int[] src, int[] dst) {
        X448Field.copy(src, srcOff, dst, dstOff);
    }

    public static void add448(int[] x, int[] y, int[] out) {
        X448Field.add(x, y, out);
    }

    public static void sub448(int[] x, int[] y, int[] out) {
        X448Field.sub(x, y, out);
    }

    public static void mul448(int[] x, int[] y, int[] out) {
        X448Field.mul(x, y, out);
    }

    public static void sqr448(int[] x, int[] out) {
        X448Field.sqr(x, out);
    }

    public static void mulInt448(int factor, int[] in, int[] out) {
        X448Field.mul(in, factor, out);
    }

    public static void cswap448(int swap, int[] a, int[] b) {
        X448Field.cswap(swap, a, b);
    }

    public static void inv448(int[] x, int[] out) {
        X448Field.inv(x, out);
    }

    /**
     * Brings the limbs to the canonical value below p, in 28-bit limbs. The ladder calls it twice,
     * with 1 and -1; once the value is canonical a further call changes nothing.
     */
    public static void reduce448(int[] x, int pass) {
        // Rebuilds the integer from its 16 limbs, most significant first, shifting by 28 before
        // adding each lower limb. Limbs are added as signed ints, so negative limbs left by
        // earlier arithmetic are counted correctly.
        BigInteger value = BigInteger.ZERO;
        for (int i = 15; i >= 0; i--) {
            value = value.shiftLeft(28).add(BigInteger.valueOf(x[i]));
        }
        // BigInteger.mod always returns a value in [0, p), even for a negative sum, which gives
        // the canonical value.
        value = value.mod(P448);
        for (int i = 0; i < 16; i++) {
            // intValue keeps the low 32 bits and the mask narrows them to the 28 bits of this
            // limb; the shift moves on to the next limb.
            x[i] = value.intValue() & 0xfffffff;
            value = value.shiftRight(28);
        }
    }

    public static void encode448(int byteOff, byte[] dst, int[] src) {
        X448Field.encode(src, dst, byteOff);
    }
}
