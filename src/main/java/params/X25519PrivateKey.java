/*
 * Wraps raw X25519 private key bytes as CipherParameters; the array is held as given.
 */
package params;

/**
 * An X25519 private key: the 32-byte scalar.
 */
public class X25519PrivateKey implements org.bouncycastle.crypto.CipherParameters {
    public final byte[] data;

    public X25519PrivateKey(byte[] data) {
        this.data = data;
    }
}
