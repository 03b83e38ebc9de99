// Stands in for bcprov's RC2Parameters (key and effective key bits).
package s8;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.RC2Parameters;

public final class Y_2 extends P_2 {
    private final int bits;

    public Y_2(byte[] key, int bits) {
        super(key);
        this.bits = bits;
    }

    @Override
    public CipherParameters parameters() {
        return new RC2Parameters(c, bits);
    }
}
