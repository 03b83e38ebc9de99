// Stands in for the PEM helper that derives a cipher key from a password and salt (OpenSSL's MD5 EVP_BytesToKey).
package g9;

import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.generators.OpenSSLPBEParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

public final class a_2 {
    /** Key derivation scheme marker: OpenSSL's. */
    public static final int a = 1;

    private a_2() {
    }

    /**
     * Derives keyLength bytes. With des2, the 16-byte two-key triple-DES key is widened to 24 bytes
     * by repeating its first 8.
     */
    public static KeyParameter a(char[] password, int keyLength, byte[] salt, boolean des2) {
        OpenSSLPBEParametersGenerator generator = new OpenSSLPBEParametersGenerator();
        generator.init(PBEParametersGenerator.PKCS5PasswordToBytes(password), salt);
        byte[] key = ((KeyParameter) generator.generateDerivedParameters(keyLength * 8)).getKey();
        if (des2 && key.length >= 24) {
            System.arraycopy(key, 0, key, 16, 8);
        }
        return new KeyParameter(key);
    }
}
