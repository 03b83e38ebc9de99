package app.keys;

import params.KeyParameters;

import org.bouncycastle.crypto.s_2;

/**
 * Mutable holder whose public fields callers set and read directly.
 */
public final class KeyMaterial implements s_2 {
    public KeyParameters parameters;
    public byte[] key;
    public int keySize;
    public byte[] iv;
}
