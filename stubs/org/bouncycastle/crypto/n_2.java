// Stands in for an obfuscated bcprov registrar helper (CryptoServicesRegistrar): the constraints in force and their checks, and the default random source.
package org.bouncycastle.crypto;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class n_2 {
    /** The services constraints in force; none restrict anything. */
    public static final AtomicReference<k_2> e = new AtomicReference<>(new k_2());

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
