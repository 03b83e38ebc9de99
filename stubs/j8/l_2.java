// Stands in for bcprov's DESEngine.
package j8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.engines.DESEngine;

public final class l_2 extends d_2 {
    public l_2() {
        super(new DESEngine());
    }
}
