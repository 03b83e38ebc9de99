package app.icon.loader;

import java.math.BigInteger;

/**
 * Checks of values handed in from outside.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** Returns the bit length of a group prime, which must be positive. */
    public static int check(BigInteger prime) {
        if (prime.signum() <= 0) {
            throw new IllegalArgumentException("The prime must be positive");
        }
        return prime.bitLength();
    }
}
