// Stand-in for an obfuscated crypto library's EC public key: q is the point.
package s8;

public class x_2 extends u_2 {
    public final X8.p_2 q;

    public x_2(X8.p_2 q, ECDomain d) {
        super(d);
        this.q = q;
    }
}
