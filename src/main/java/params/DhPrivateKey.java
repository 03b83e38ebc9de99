package params;

import java.math.BigInteger;

/**
 * A Diffie-Hellman private value x.
 */
public class DhPrivateKey implements org.bouncycastle.crypto.g_2 {
    public final BigInteger value;
    public final DhGroup group;

    public DhPrivateKey(BigInteger value, DhGroup group) {
        this.value = value;
        this.group = group;
    }
}
