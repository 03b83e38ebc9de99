// Stand-in for an obfuscated password hash; hands on to ftpserver-core's MD5 helper.
package u7;

import org.apache.ftpserver.util.EncryptUtils;

public final class d_2 {
    private d_2() {
    }

    /** The MD5 hash of password, in hex. */
    public static String c(String password) {
        return EncryptUtils.encryptMD5(password);
    }
}
