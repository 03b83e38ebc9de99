package params;

/**
 * The peer's side of a unified agreement: a static and an ephemeral public key.
 */
public class UnifiedPublicKey implements org.bouncycastle.crypto.g_2 {
    public final org.bouncycastle.crypto.g_2 staticPublicKey;
    public final org.bouncycastle.crypto.g_2 ephemeralPublicKey;

    public UnifiedPublicKey(org.bouncycastle.crypto.g_2 staticPublicKey,
            org.bouncycastle.crypto.g_2 ephemeralPublicKey) {
        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
}
