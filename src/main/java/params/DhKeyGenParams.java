package params;

import java.security.SecureRandom;

import keygen.KeyGenParams;

/**
 * What a Diffie-Hellman key pair is drawn from: the group and the random source.
 */
public class DhKeyGenParams extends KeyGenParams {
    public final DhGroup group;

    public DhKeyGenParams(SecureRandom random, DhGroup group) {
        super(random);
        this.group = group;
    }
}
