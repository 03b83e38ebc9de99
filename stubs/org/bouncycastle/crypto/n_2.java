// Stands in for an obfuscated bcprov registrar helper: checks the registered constraints for an Ed448 service.
package org.bouncycastle.crypto;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class n_2 {
    private n_2() {}

    public static void a() {
        CryptoServicesRegistrar.checkConstraints(
                new DefaultServiceProperties("Ed448", 224, null, CryptoServicePurpose.ANY));
    }
}
