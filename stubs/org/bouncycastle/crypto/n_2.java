// Stand-in for an obfuscated crypto library's services registrar; hands on to bcprov's.
package org.bouncycastle.crypto;

import java.security.SecureRandom;

public final class n_2 {
    private n_2() {
    }

    /** The default random source. */
    public static SecureRandom b() {
        return CryptoServicesRegistrar.getSecureRandom();
    }

    /** Checks the registrar's constraints; the default constraints allow every service. */
    public static void a() {
        CryptoServicesRegistrar.checkConstraints(null);
    }
}
