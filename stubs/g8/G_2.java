// Stands in for bcprov's SHAKEDigest (an extendable-output hash), handing on to it.
package g8;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public final class G_2 {
    private final SHAKEDigest digest;

    public G_2(int bitStrength) {
        digest = new SHAKEDigest(bitStrength);
    }

    /** Takes input. */
    public void f(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    /** Writes length output bytes and resets. */
    public int c(byte[] output, int offset, int length) {
        return digest.doFinal(output, offset, length);
    }
}
