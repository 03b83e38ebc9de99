// Stands in for an obfuscated bcprov registrar helper (CryptoServicesRegistrar): the constraints in force and their checks.
package org.bouncycastle.crypto;

import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class n_2 {
    /** The services constraints in force; none restrict anything. */
    public static final AtomicReference<CryptoServicesConstraints> e =
            new AtomicReference<>(service -> { });

    private n_2() {}

    public static void a() {
        CryptoServicesRegistrar.checkConstraints(
                new DefaultServiceProperties("Ed448", 224, null, CryptoServicePurpose.ANY));
    }
}
