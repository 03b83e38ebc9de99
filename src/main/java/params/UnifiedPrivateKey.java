package params;

/**
 * Our side of a unified agreement: a static and an ephemeral private key.
 */
public class UnifiedPrivateKey implements org.bouncycastle.crypto.g_2 {
    public final org.bouncycastle.crypto.g_2 staticPrivateKey;
    public final org.bouncycastle.crypto.g_2 ephemeralPrivateKey;

    public UnifiedPrivateKey(org.bouncycastle.crypto.g_2 staticPrivateKey,
            org.bouncycastle.crypto.g_2 ephemeralPrivateKey) {
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
    }
}
