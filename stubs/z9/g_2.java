// Stand-in for a SPHINCS+ engine, SHAKE-256 "simple" parameter sets (w = 16); hashes with Bouncy Castle's SHAKE.
package z9;

import me.zhanghai.android.files.provider.root.HashAddress;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class g_2 {
    /** n: hash length in bytes. */
    public final int a;
    /** log2 of w. */
    public final int b = 4;
    /** WOTS+ chains: len1 + len2. */
    public final int c;
    /** Message digits. */
    public final int d;
    /** Checksum digits. */
    public final int e;
    /** Layers of the hypertree. */
    public final int f;
    /** Height of each layer's tree. */
    public final int j;

    /**
     * Takes no FORS tree count or FORS tree height, unlike real SPHINCS+ parameter sets, which
     * define both alongside n and the hypertree shape.
     */
    public g_2(int n, int layers, int treeHeight) {
        this.a = n;
        this.d = 8 * n / b;
        this.e = (31 - Integer.numberOfLeadingZeros(d * 15)) / b + 1;
        this.c = d + e;
        this.f = layers;
        this.j = treeHeight;
    }

    /** PRF: a secret chain start from the secret seed. */
    public byte[] d(HashAddress address, byte[] publicSeed, byte[] secretSeed) {
        return hash(publicSeed, (byte[]) address.data, secretSeed, null);
    }

    /** T_l (and F): compresses the message. */
    public byte[] f(HashAddress address, byte[] publicSeed, byte[] message) {
        return hash(publicSeed, (byte[]) address.data, message, null);
    }

    /** H: hashes two nodes into their parent. */
    public byte[] b(HashAddress address, byte[] publicSeed, byte[] left, byte[] right) {
        return hash(publicSeed, (byte[]) address.data, left, right);
    }

    private byte[] hash(byte[] publicSeed, byte[] address, byte[] first, byte[] second) {
        SHAKEDigest digest = new SHAKEDigest(256);
        digest.update(publicSeed, 0, publicSeed.length);
        digest.update(address, 0, address.length);
        digest.update(first, 0, first.length);
        if (second != null) {
            digest.update(second, 0, second.length);
        }
        byte[] out = new byte[a];
        digest.doFinal(out, 0, a);
        return out;
    }
}
