// Stands in for a buffered block cipher under the name the code uses; it hands on to bcprov's BufferedBlockCipher.
package org.bouncycastle.crypto;

public class e_2 {
    protected final BufferedBlockCipher buffered;

    public e_2(d_2 cipher) {
        this(new DefaultBufferedBlockCipher(cipher.cipher));
    }

    protected e_2(BufferedBlockCipher buffered) {
        this.buffered = buffered;
    }

    /** Initialises for encryption (true) or decryption (false). */
    public void f(boolean forEncryption, Object parameters) {
        buffered.init(forEncryption, ((s8.P_2) parameters).parameters());
    }

    /** The most output that length more input and the final block can give. */
    public int c(int length) {
        return buffered.getOutputSize(length);
    }

    public int i(byte[] input, int inputOffset, int length, byte[] output, int outputOffset) {
        return buffered.processBytes(input, inputOffset, length, output, outputOffset);
    }

    /** Processes the last block, returning the bytes written. */
    public int a(byte[] output, int outputOffset) throws InvalidCipherTextException {
        return buffered.doFinal(output, outputOffset);
    }
}
