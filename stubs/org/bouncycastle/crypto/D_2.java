// Stands in for bcprov's RawAgreement under its obfuscated name: a key agreement writing raw bytes.
package org.bouncycastle.crypto;

public interface D_2 {
    /** The agreement's length in bytes. */
    int D();

    void init(g_2 privateKey);

    /** Writes the agreement with publicKey at out[offset]. */
    void k(g_2 publicKey, byte[] out, int offset);
}
