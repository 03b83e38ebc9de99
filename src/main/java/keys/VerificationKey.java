/*
 * Holds an Ed448 public key as a CipherParameters, so it can be passed wherever Bouncy Castle
 * expects cipher parameters.
 */
package keys;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;

/** An Ed448 public key used to verify. */
public final class VerificationKey implements CipherParameters {
    public final Ed448PublicKeyParameters key;

    public VerificationKey(Ed448PublicKeyParameters key) {
        this.key = key;
    }
}
