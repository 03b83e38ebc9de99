// Stands in for a merged helper: kind 17 is PKCS#7 block padding.
package e0;

import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** The padding of kind 17. */
    public BlockCipherPadding padding() {
        if (kind != 17) {
            throw new IllegalStateException("No padding for kind " + kind);
        }
        return new PKCS7Padding();
    }
}
