// Stand-in for an obfuscated EC library's field element (with its constants); hands on to bcprov.
package X8;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;

public class a_2 {
    public static final BigInteger E0 = BigInteger.ZERO;
    public static final BigInteger F0 = BigInteger.ONE;
    public final ECFieldElement element;

    public a_2(ECFieldElement element) {
        this.element = element;
    }

    /** The element as an integer. */
    public BigInteger L() {
        return element.toBigInteger();
    }
}
