// Stands in for bcprov's BlowfishEngine.
package j8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.engines.BlowfishEngine;

public final class e_2 extends d_2 {
    public e_2(byte unusedKind, int unusedSize) {
        super(new BlowfishEngine());
    }
}
