// Stand-in for an obfuscated crypto library's SHAKE digest; hands on to bcprov's SHAKEDigest.
package g8;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class G_2 extends SHAKEDigest {
    public G_2(int bitLength) {
        super(bitLength);
    }

    public void f(byte[] in, int off, int len) {
        update(in, off, len);
    }

    /** Writes len output bytes at off and resets. */
    public int c(byte[] out, int off, int len) {
        return doFinal(out, off, len);
    }
}
