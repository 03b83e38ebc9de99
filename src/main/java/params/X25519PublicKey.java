/*
 * Wraps raw X25519 public key bytes as CipherParameters; the array is held as given.
 */
package params;

/**
 * An X25519 public key: the 32-byte u-coordinate.
 */
public class X25519PublicKey implements org.bouncycastle.crypto.CipherParameters {
    public final byte[] data;

    public X25519PublicKey(byte[] data) {
        this.data = data;
    }
}
