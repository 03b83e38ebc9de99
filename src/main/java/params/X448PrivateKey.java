/*
 * Wraps raw X448 private key bytes as CipherParameters; the array is held as given.
 */
package params;

/**
 * An X448 private key: the 56-byte scalar.
 */
public class X448PrivateKey implements org.bouncycastle.crypto.CipherParameters {
    public final byte[] data;

    public X448PrivateKey(byte[] data) {
        this.data = data;
    }
}
