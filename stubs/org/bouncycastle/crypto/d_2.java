// Stands in for a block cipher (engine or mode) under the name the code uses; it hands on to a bcprov BlockCipher.
package org.bouncycastle.crypto;

public abstract class d_2 {
    public final BlockCipher cipher;

    protected d_2(BlockCipher cipher) {
        this.cipher = cipher;
    }

    /** The block size in bytes. */
    public int a() {
        return cipher.getBlockSize();
    }
}
