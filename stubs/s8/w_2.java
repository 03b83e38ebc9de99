// Stand-in for an obfuscated crypto library's EC private key: q is the secret.
package s8;

import java.math.BigInteger;

public class w_2 extends u_2 {
    public final BigInteger q;

    public w_2(BigInteger q, ECDomain d) {
        super(d);
        this.q = q;
    }
}
