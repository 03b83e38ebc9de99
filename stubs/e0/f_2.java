// Stand-in for an obfuscated library class of static helpers; here the download id generator.
package e0;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f_2 {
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
