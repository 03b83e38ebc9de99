// Stand-in for an obfuscated crypto library's EC key parameters.
package s8;

public class u_2 implements org.bouncycastle.crypto.CipherParameters {
    public final ECDomain d;

    public u_2(ECDomain d) {
        this.d = d;
    }
}
