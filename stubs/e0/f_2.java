// Stand-in for an obfuscated library class of static helpers; here the decorator factory, and kind 17: PKCS#7 block padding.
package e0;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** The block padding of kind 17. */
    public org.bouncycastle.crypto.paddings.BlockCipherPadding padding() {
        if (kind != 17) {
            throw new IllegalStateException("No padding for kind " + kind);
        }
        return new org.bouncycastle.crypto.paddings.PKCS7Padding();
    }

    /** Makes the decorator of a registration, working through the proxy delegate. */
    public static i6.b_2 l(t7.d_2 proxyDelegate, h6.g_2 registration) {
        return registration.a(proxyDelegate);
    }
}
