// Stand-in for an obfuscated library class of static helpers; here the decorator factory, kind 17: PKCS#7 block padding, and the download id generator.
package e0;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** The block padding of kind 17. */
    public org.bouncycastle.crypto.paddings.BlockCipherPadding padding() {
        if (kind != 17) {
            throw new IllegalStateException("No padding for kind " + kind);
        }
        return new org.bouncycastle.crypto.paddings.PKCS7Padding();
    }

    /** Makes the decorator of a registration, working through the proxy delegate. */
    public static i6.b_2 l(t7.d_2 proxyDelegate, h6.g_2 registration) {
        return registration.a(proxyDelegate);
    }

    /** The download id of url and path: the hash of their MD5 text. */
    public static int m(String url, String path, boolean pathAsDirectory) {
        String key = url + "p" + path + (pathAsDirectory ? "@dir" : "");
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().hashCode();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
