package keygen;

import java.security.SecureRandom;

/**
 * Parameters of a key-pair generation: the random source keys are drawn from.
 */
public class KeyGenParams {
    public final SecureRandom random;

    public KeyGenParams(SecureRandom random) {
        this.random = random;
    }
}
