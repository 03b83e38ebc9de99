// Stands in for bcprov's DESedeEngine.
package j8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.engines.DESedeEngine;

public final class m_2 extends d_2 {
    public m_2() {
        super(new DESedeEngine());
    }
}
