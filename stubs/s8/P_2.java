// Stands in for bcprov's KeyParameter.
package s8;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public class P_2 {
    public final byte[] c;

    public P_2(byte[] key) {
        c = key;
    }

    /** The bcprov parameters these stand for. */
    public CipherParameters parameters() {
        return new KeyParameter(c);
    }
}
