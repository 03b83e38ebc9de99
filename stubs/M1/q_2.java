// Stands in for bcprov's Kyber Poly (kind 4) and PolyVec (kind 5): arithmetic modulo q = 3329 and the NTT.
package M1;

import s9.a_2;

public final class q_2 {
    public static final int Q = 3329;
    /** 17 to the power BitRev7(i), modulo q. */
    static final int[] ZETAS = new int[128];
    /** 17 to the power 2 BitRev7(i) + 1, modulo q. */
    static final int[] GAMMAS = new int[128];

    static {
        for (int index = 0; index < 128; index++) {
            int reversed = Integer.reverse(index) >>> 25;
            ZETAS[index] = power(17, reversed);
            GAMMAS[index] = power(17, 2 * reversed + 1);
        }
    }

    /** short[256] coefficients for a polynomial, q_2[k] for a vector. */
    public final Object x;
    /** Polynomials in a vector. */
    public final int d;

    public q_2(a_2 params, int kind) {
        if (kind == 5) {
            d = params.k;
            q_2[] polys = new q_2[d];
            for (int index = 0; index < d; index++) {
                polys[index] = new q_2(params, 4);
            }
            x = polys;
        } else {
            d = 1;
            x = new short[256];
        }
    }

    private static int power(int base, int exponent) {
        int result = 1;
        for (int index = 0; index < exponent; index++) {
            result = result * base % Q;
        }
        return result;
    }

    public short[] coefficients() {
        return (short[]) x;
    }

    public q_2[] polys() {
        return (q_2[]) x;
    }

    /** Vector: reads the 12-bit coefficients of each polynomial from bytes. */
    public void t(byte[] bytes) {
        q_2[] polys = polys();
        for (int index = 0; index < d; index++) {
            short[] coefficients = polys[index].coefficients();
            int offset = index * 384;
            for (int pair = 0; pair < 128; pair++) {
                int b0 = bytes[offset + 3 * pair] & 0xff;
                int b1 = bytes[offset + 3 * pair + 1] & 0xff;
                int b2 = bytes[offset + 3 * pair + 2] & 0xff;
                coefficients[2 * pair] = (short) ((b0 | b1 << 8) & 0xfff);
                coefficients[2 * pair + 1] = (short) ((b1 >> 4 | b2 << 4) & 0xfff);
            }
        }
    }

    /** Vector: the NTT of each polynomial. */
    public void F() {
        for (q_2 poly : polys()) {
            poly.ntt();
        }
    }

    /** Polynomial: the NTT, in place. */
    public void ntt() {
        short[] f = coefficients();
        int zetaIndex = 1;
        for (int length = 128; length >= 2; length /= 2) {
            for (int start = 0; start < 256; start += 2 * length) {
                int zeta = ZETAS[zetaIndex++];
                for (int index = start; index < start + length; index++) {
                    int product = zeta * f[index + length] % Q;
                    int value = f[index];
                    f[index + length] = (short) Math.floorMod(value - product, Q);
                    f[index] = (short) Math.floorMod(value + product, Q);
                }
            }
        }
    }

    /** Polynomial: the inverse NTT, in place. */
    public void E() {
        short[] f = coefficients();
        int zetaIndex = 127;
        for (int length = 2; length <= 128; length *= 2) {
            for (int start = 0; start < 256; start += 2 * length) {
                int zeta = ZETAS[zetaIndex--];
                for (int index = start; index < start + length; index++) {
                    int value = f[index];
                    int other = f[index + length];
                    f[index] = (short) Math.floorMod(value + other, Q);
                    f[index + length] = (short) Math.floorMod(zeta * Math.floorMod(other - value, Q), Q);
                }
            }
        }
        for (int index = 0; index < 256; index++) {
            f[index] = (short) (f[index] * 3303 % Q);
        }
    }

    /** Polynomial: reduces each coefficient into [0, q). */
    public void H() {
        short[] f = coefficients();
        for (int index = 0; index < 256; index++) {
            f[index] = (short) Math.floorMod(f[index], Q);
        }
    }

    /** Polynomial: subtracts q from each coefficient not below q. */
    public void n() {
        short[] f = coefficients();
        for (int index = 0; index < 256; index++) {
            if (f[index] >= Q) {
                f[index] -= Q;
            }
        }
    }

    /** result = the sum over i of a[i] times b[i], all in the NTT domain. */
    public static void D(q_2 result, q_2 a, q_2 b, a_2 params) {
        // Each product is reduced with plain %, so the sum is the exact residue. bcprov's
        // Montgomery pointwise accumulation leaves each product scaled by 2^-16 mod q.
        short[] sum = result.coefficients();
        java.util.Arrays.fill(sum, (short) 0);
        for (int poly = 0; poly < a.d; poly++) {
            short[] f = a.polys()[poly].coefficients();
            short[] g = b.polys()[poly].coefficients();
            for (int index = 0; index < 128; index++) {
                long f0 = f[2 * index];
                long f1 = f[2 * index + 1];
                long g0 = g[2 * index];
                long g1 = g[2 * index + 1];
                sum[2 * index] = (short) ((sum[2 * index] + f0 * g0 + f1 * g1 % Q * GAMMAS[index]) % Q);
                sum[2 * index + 1] = (short) ((sum[2 * index + 1] + f0 * g1 + f1 * g0) % Q);
            }
        }
    }
}
