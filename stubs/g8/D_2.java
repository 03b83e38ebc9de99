// Stands in for bcprov's SHA3Digest, handing on to it.
package g8;

import org.bouncycastle.crypto.digests.SHA3Digest;

public final class D_2 {
    private final SHA3Digest digest;

    public D_2(int bits) {
        digest = new SHA3Digest(bits);
    }

    /** Takes input. */
    public void f(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    public int doFinal(byte[] output, int offset) {
        return digest.doFinal(output, offset);
    }
}
