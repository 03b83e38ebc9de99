package params;

import java.math.BigInteger;

/**
 * A Diffie-Hellman public value y = g^x mod p.
 */
public class DhPublicKey implements org.bouncycastle.crypto.g_2 {
    public final BigInteger value;
    public final DhGroup group;

    public DhPublicKey(BigInteger value, DhGroup group) {
        this.value = value;
        this.group = group;
    }
}
