/*
 * Holds an Ed448 private key as a CipherParameters, so it can be passed wherever Bouncy Castle
 * expects cipher parameters.
 */
package keys;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;

/** An Ed448 private key used to sign. */
public final class SigningKey implements CipherParameters {
    public final Ed448PrivateKeyParameters key;

    public SigningKey(Ed448PrivateKeyParameters key) {
        this.key = key;
    }
}
