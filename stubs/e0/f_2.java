// Stand-in for an obfuscated library class of static helpers; here the decorator factory and the download id generator.
package e0;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f_2 {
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
