// Stands in for bcprov's AsymmetricCipherKeyPair under its obfuscated name: a public and a private key.
package org.bouncycastle.crypto;

public class l_2 {
    public final g_2 publicKey;
    public final g_2 privateKey;

    public l_2(g_2 publicKey, g_2 privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
