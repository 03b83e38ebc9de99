// Stand-in for an obfuscated library class of static helpers; here the decorator factory.
package e0;

public class f_2 {
    /** Makes the decorator of a registration, working through the proxy delegate. */
    public static i6.b_2 l(t7.d_2 proxyDelegate, h6.g_2 registration) {
        return registration.a(proxyDelegate);
    }
}
