/*
 * Picks Diffie-Hellman private exponents uniformly from [2, p - 2] by rejection sampling.
 */
package dh;

import java.math.BigInteger;
import java.security.SecureRandom;

import params.DhGroup;

/**
 * Draws Diffie-Hellman private values.
 */
public class DhKeyHelper {
    /** The smallest private value drawn. */
    public static final BigInteger minValue = BigInteger.valueOf(2);

    /** A uniformly random x with minValue <= x <= p - 2. */
    public static BigInteger generatePrivateValue(SecureRandom random, DhGroup group) {
        // range = p - 3, the number of values in [2, p - 2]; for p = 23 that gives 20 candidates.
        BigInteger range = group.prime.subtract(minValue).subtract(BigInteger.ONE);
        BigInteger x;
        do {
            x = new BigInteger(range.bitLength(), random);
        } while (x.compareTo(range) >= 0);
        return x.add(minValue);
    }
}
