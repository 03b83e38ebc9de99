// Stands in for an obfuscated bcprov registrar helper: checks the registered constraints, and gives the default random source.
package org.bouncycastle.crypto;

import java.security.SecureRandom;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class n_2 {
    private n_2() {}

    public static void a() {
        CryptoServicesRegistrar.checkConstraints(
                new DefaultServiceProperties("Ed448", 224, null, CryptoServicePurpose.ANY));
    }

    /** The default random source. */
    public static SecureRandom b() {
        return CryptoServicesRegistrar.getSecureRandom();
    }
}
