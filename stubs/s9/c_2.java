// Stands in for bcprov's KyberIndCpa: the inner public-key encryption of Kyber.
package s9;

import org.bouncycastle.crypto.digests.SHAKEDigest;

import M1.q_2;

/**
 * Only the encryption half of Kyber's inner scheme lives here, unlike bcprov's KyberIndCpa, which
 * also generates key pairs and decrypts cipher texts with the secret key.
 */
public final class c_2 {
    public final a_2 a;

    public c_2(a_2 params) {
        a = params;
    }

    /** Encrypts the 32-byte message with the public key, drawing the noise from coins. */
    public byte[] a(byte[] publicKey, byte[] message, byte[] coins) {
        int k = a.k;
        q_2 t = new q_2(a, 5);
        t.t(publicKey);
        byte[] seed = java.util.Arrays.copyOfRange(publicKey, 384 * k, 384 * k + 32);
        q_2 r = new q_2(a, 5);
        q_2 e1 = new q_2(a, 5);
        q_2 e2 = new q_2(a, 4);
        int nonce = 0;
        for (int index = 0; index < k; index++) {
            sampleNoise(r.polys()[index], coins, nonce++, a.eta1);
        }
        for (int index = 0; index < k; index++) {
            sampleNoise(e1.polys()[index], coins, nonce++, 2);
        }
        sampleNoise(e2, coins, nonce, 2);
        r.F();
        q_2 row = new q_2(a, 5);
        q_2 product = new q_2(a, 4);
        byte[] cipherText = new byte[a.m];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < k; j++) {
                sampleUniform(row.polys()[j], seed, i, j);
            }
            q_2.D(product, row, r, a);
            product.E();
            add(product, e1.polys()[i]);
            pack(product.coefficients(), a.du, cipherText, i * 32 * a.du);
        }
        q_2.D(product, t, r, a);
        product.E();
        add(product, e2);
        short[] v = product.coefficients();
        for (int index = 0; index < 256; index++) {
            int bit = (message[index / 8] >> (index % 8)) & 1;
            v[index] = (short) ((v[index] + bit * 1665) % q_2.Q);
        }
        pack(v, a.dv, cipherText, a.f);
        return cipherText;
    }

    private static void add(q_2 sum, q_2 other) {
        short[] f = sum.coefficients();
        short[] g = other.coefficients();
        for (int index = 0; index < 256; index++) {
            f[index] = (short) Math.floorMod(f[index] + g[index], q_2.Q);
        }
    }

    /** Compresses each coefficient to bits and packs them little-endian into out from offset. */
    private static void pack(short[] coefficients, int bits, byte[] out, int offset) {
        long buffer = 0;
        int held = 0;
        for (short coefficient : coefficients) {
            long compressed = (((long) coefficient << bits) + q_2.Q / 2) / q_2.Q & ((1 << bits) - 1);
            buffer |= compressed << held;
            held += bits;
            while (held >= 8) {
                out[offset++] = (byte) buffer;
                buffer >>>= 8;
                held -= 8;
            }
        }
    }

    /** A centred binomial sample of width eta from SHAKE256(seed || nonce). */
    private static void sampleNoise(q_2 poly, byte[] seed, int nonce, int eta) {
        SHAKEDigest prf = new SHAKEDigest(256);
        prf.update(seed, 0, seed.length);
        prf.update((byte) nonce);
        byte[] bytes = new byte[64 * eta];
        prf.doFinal(bytes, 0, bytes.length);
        short[] f = poly.coefficients();
        for (int index = 0; index < 256; index++) {
            int sum = 0;
            for (int bit = 0; bit < 2 * eta; bit++) {
                int position = 2 * eta * index + bit;
                int value = (bytes[position / 8] >> (position % 8)) & 1;
                sum += bit < eta ? value : -value;
            }
            f[index] = (short) Math.floorMod(sum, q_2.Q);
        }
    }

    /** A matrix entry in the NTT domain, sampled uniformly from SHAKE128(seed || i || j). */
    private static void sampleUniform(q_2 poly, byte[] seed, int i, int j) {
        SHAKEDigest xof = new SHAKEDigest(128);
        xof.update(seed, 0, seed.length);
        xof.update((byte) i);
        xof.update((byte) j);
        short[] f = poly.coefficients();
        byte[] block = new byte[168];
        int count = 0;
        while (count < 256) {
            xof.doOutput(block, 0, block.length);
            for (int offset = 0; offset + 3 <= block.length && count < 256; offset += 3) {
                int b0 = block[offset] & 0xff;
                int b1 = block[offset + 1] & 0xff;
                int b2 = block[offset + 2] & 0xff;
                int first = b0 | (b1 & 0xf) << 8;
                int second = b1 >> 4 | b2 << 4;
                if (first < q_2.Q) {
                    f[count++] = (short) first;
                }
                if (second < q_2.Q && count < 256) {
                    f[count++] = (short) second;
                }
            }
        }
    }
}
