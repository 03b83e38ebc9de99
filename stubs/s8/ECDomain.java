// Stand-in for an EC library's domain parameters: q is the base point, x the order.
package s8;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;

public class ECDomain {
    public final X8.p_2 q;
    public final BigInteger x;

    public ECDomain(ECDomainParameters parameters) {
        this.q = new X8.p_2(parameters.getG());
        this.x = parameters.getN();
    }
}
