// Stands in for bcprov's PaddedBufferedBlockCipher under the name the code uses.
package r8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.e_2;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

public final class b_2 extends e_2 {
    public b_2(d_2 cipher, e0.f_2 padding) {
        super(new PaddedBufferedBlockCipher(cipher.cipher, padding.padding()));
    }
}
