// Stand-in for an obfuscated crypto library's big-integer helpers; hands on to bcprov's BigIntegers.
package V9;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class b_2 {
    private b_2() {
    }

    /** A random non-negative integer of at most bits bits. */
    public static BigInteger c(int bits, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bits, random);
    }

    /** The inverse of x modulo the odd m. */
    public static BigInteger j(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverse(m, x);
    }
}
