/*
 * Bundles the two private keys one party brings to a unified key agreement, so they can be passed
 * as a single CipherParameters.
 */
package params;

/**
 * Our side of a unified agreement: a static and an ephemeral private key.
 */
public class UnifiedPrivateKey implements org.bouncycastle.crypto.CipherParameters {
    /**
     * Both fields are plain CipherParameters, so nothing in this class ties their types or groups
     * together.
     */
    public final org.bouncycastle.crypto.CipherParameters staticPrivateKey;
    public final org.bouncycastle.crypto.CipherParameters ephemeralPrivateKey;

    public UnifiedPrivateKey(org.bouncycastle.crypto.CipherParameters staticPrivateKey,
            org.bouncycastle.crypto.CipherParameters ephemeralPrivateKey) {
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
    }
}
