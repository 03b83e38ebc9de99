/*
 * Wraps raw X448 public key bytes as CipherParameters; the array is held as given.
 */
package params;

/**
 * An X448 public key: the 56-byte u-coordinate.
 */
public class X448PublicKey implements org.bouncycastle.crypto.CipherParameters {
    public final byte[] data;

    public X448PublicKey(byte[] data) {
        this.data = data;
    }
}
