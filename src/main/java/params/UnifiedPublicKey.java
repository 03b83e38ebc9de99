/*
 * Bundles the peer's two public keys for a unified key agreement, so they can be passed as a
 * single CipherParameters.
 */
package params;

/**
 * The peer's side of a unified agreement: a static and an ephemeral public key.
 */
public class UnifiedPublicKey implements org.bouncycastle.crypto.CipherParameters {
    /**
     * Both fields are plain CipherParameters, so nothing in this class ties their types or groups
     * together.
     */
    public final org.bouncycastle.crypto.CipherParameters staticPublicKey;
    public final org.bouncycastle.crypto.CipherParameters ephemeralPublicKey;

    public UnifiedPublicKey(org.bouncycastle.crypto.CipherParameters staticPublicKey,
            org.bouncycastle.crypto.CipherParameters ephemeralPublicKey) {
        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
}
