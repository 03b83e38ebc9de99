// Stands in for bcprov's AsymmetricCipherKeyPairGenerator under its obfuscated name.
package org.bouncycastle.crypto;

public interface b_2 {
    void u(keygen.KeyGenParams params);

    l_2 w();
}
