// Stand-in for an obfuscated library class; here the crypto-service properties of an EC key.
package R2;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public abstract class a_2 {
    /** The service properties of an EC algorithm used with the key: half the order's bits. */
    public static CryptoServiceProperties D(String algorithm, s8.u_2 key, boolean forSigning) {
        return new DefaultServiceProperties(algorithm, key.d.x.bitLength() / 2, key,
                forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING);
    }
}
