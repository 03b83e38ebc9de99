// Stands in for bcprov's RC2Engine.
package j8;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.engines.RC2Engine;

public final class t_2 extends d_2 {
    public t_2(int unusedKind, boolean unusedFlag) {
        super(new RC2Engine());
    }
}
