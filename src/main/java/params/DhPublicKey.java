/*
 * Pairs a public value with the group it was computed in.
 */
package params;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * A Diffie-Hellman public value y = g^x mod p.
 */
public class DhPublicKey extends AsymmetricKeyParameter {
    public final BigInteger value;
    public final DhGroup group;

    public DhPublicKey(BigInteger value, DhGroup group) {
        // Passing false makes isPrivate() report a public key.
        super(false);
        this.value = value;
        this.group = group;
    }
}
