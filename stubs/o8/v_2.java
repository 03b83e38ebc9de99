// Stands in for bcprov's OFB mode.
package o8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.modes.OFBBlockCipher;

public final class v_2 extends d_2 {
    public v_2(d_2 cipher, int bitBlockSize) {
        super(new OFBBlockCipher(cipher.cipher, bitBlockSize));
    }
}
