// Stands in for bcprov's WNafPreCompInfo: odd multiples of a point, their negations and twice the point.
package X8;

public class z_2 implements org.bouncycastle.math.ec.PreCompInfo {
    /** Promotion countdown. */
    public volatile int a = 4;
    public p_2[] c;
    public p_2[] d;
    public p_2 e;
    /** Width. */
    public int f = -1;
}
