// Stand-in for an obfuscated crypto library's DSA signer interface.
package org.bouncycastle.crypto;

import java.math.BigInteger;

public interface o_2 {
    void init(boolean forSigning, g_2 parameters);

    BigInteger[] e(byte[] message);

    boolean g(BigInteger r, BigInteger s, byte[] message);

    BigInteger getOrder();
}
