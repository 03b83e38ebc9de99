// Stand-in for an obfuscated crypto library's parameters with their own random source.
package s8;

import java.security.SecureRandom;

public class V_2 implements org.bouncycastle.crypto.g_2 {
    public final SecureRandom c;
    public final org.bouncycastle.crypto.g_2 d;

    public V_2(org.bouncycastle.crypto.g_2 d, SecureRandom c) {
        this.c = c;
        this.d = d;
    }
}
