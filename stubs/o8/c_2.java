// Stands in for bcprov's CBC mode.
package o8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.modes.CBCBlockCipher;

public final class c_2 extends d_2 {
    public c_2(d_2 cipher) {
        super(CBCBlockCipher.newInstance(cipher.cipher));
    }
}
