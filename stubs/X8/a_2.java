// Stand-in for an obfuscated EC library's field element; hands on to bcprov.
package X8;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;

public class a_2 {
    public final ECFieldElement element;

    public a_2(ECFieldElement element) {
        this.element = element;
    }

    /** The element as an integer. */
    public BigInteger L() {
        return element.toBigInteger();
    }
}
