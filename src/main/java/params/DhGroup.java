/*
 * Holds the prime p and the generator g that this package's Diffie-Hellman keys and key-generation
 * parameters share.
 */
package params;

import java.math.BigInteger;

/**
 * A Diffie-Hellman group: the prime modulus and the generator.
 */
public class DhGroup {
    public final BigInteger prime;
    public final BigInteger generator;

    public DhGroup(BigInteger prime, BigInteger generator) {
        this.prime = prime;
        this.generator = generator;
    }
}
