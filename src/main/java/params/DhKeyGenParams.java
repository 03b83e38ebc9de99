/*
 * Bundles a group and a random source for generating a key pair.
 */
package params;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;

/**
 * What a Diffie-Hellman key pair is drawn from: the group and the random source.
 */
public class DhKeyGenParams extends KeyGenerationParameters {
    public final DhGroup group;

    public DhKeyGenParams(SecureRandom random, DhGroup group) {
        // The strength is the prime's bit length, for example 2048 for a 2048-bit modulus.
        super(random, group.prime.bitLength());
        this.group = group;
    }
}
