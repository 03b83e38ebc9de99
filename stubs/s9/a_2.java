// Stands in for bcprov's KyberEngine: the sizes of one Kyber parameter set and its primitives.
package s9;

import a6.b_2;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

public final class a_2 {
    /** Polynomials per vector. */
    public final int k;
    /** Noise width of the secret and of r. */
    public final int eta1;
    /** Bits per compressed vector coefficient and per compressed polynomial coefficient. */
    public final int du;
    public final int dv;
    /** Compressed vector bytes. */
    public final int f;
    /** Compressed polynomial bytes. */
    public final int e;
    /** Cipher text bytes. */
    public final int m;
    /** IND-CPA secret key bytes. */
    public final int i;
    /** Secret key bytes. */
    public final int l;
    /** Shared secret bytes. */
    public final int o = 32;
    /** Symmetric primitives: q is G (SHA3-512), y is J (SHAKE256). */
    public final b_2 p = new b_2(new SHA3Digest(512), new SHAKEDigest(256));
    public final c_2 b;

    public a_2(int k) {
        this.k = k;
        eta1 = k == 2 ? 3 : 2;
        du = k == 4 ? 11 : 10;
        dv = k == 4 ? 5 : 4;
        f = k * 32 * du;
        e = 32 * dv;
        m = f + e;
        i = k * 384;
        l = i + (i + 32) + 64;
        b = new c_2(this);
    }
}
