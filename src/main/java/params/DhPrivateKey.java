/*
 * Pairs a private exponent with the group it belongs to.
 */
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * A Diffie-Hellman private value x.
 */
public class DhPrivateKey extends AsymmetricKeyParameter {
    public final BigInteger value;
    public final DhGroup group;

    public DhPrivateKey(BigInteger value, DhGroup group) {
        // Passing true makes isPrivate() on AsymmetricKeyParameter report a private key.
        super(true);
        this.value = value;
        this.group = group;
    }
}
