// Stands in for bcprov's AESEngine.
package j8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.engines.AESEngine;

public final class a_2 extends d_2 {
    public a_2() {
        super(AESEngine.newInstance());
    }
}
