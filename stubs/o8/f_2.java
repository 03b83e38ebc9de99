// Stands in for bcprov's CFB mode.
package o8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.modes.CFBBlockCipher;

public final class f_2 extends d_2 {
    public f_2(d_2 cipher, int bitBlockSize) {
        super(CFBBlockCipher.newInstance(cipher.cipher, bitBlockSize));
    }
}
