/*
 * Mutable holder for KeyParameters, key bytes, key size and IV, passed around as BouncyCastle
 * CipherParameters.
 */
package app.keys;

import params.KeyParameters;

import org.bouncycastle.crypto.CipherParameters;

public final class KeyMaterial implements CipherParameters {
    public KeyParameters parameters;
    public byte[] key;
    public int keySize;
    public byte[] iv;
}
