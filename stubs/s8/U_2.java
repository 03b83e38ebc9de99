// Stands in for bcprov's ParametersWithIV.
package s8;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithIV;

public final class U_2 extends P_2 {
    private final P_2 key;
    private final byte[] iv;

    public U_2(P_2 key, byte[] iv, int offset, int length) {
        super(key.c);
        this.key = key;
        this.iv = java.util.Arrays.copyOfRange(iv, offset, offset + length);
    }

    @Override
    public CipherParameters parameters() {
        return new ParametersWithIV(key.parameters(), iv);
    }
}
