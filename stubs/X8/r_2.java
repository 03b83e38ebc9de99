// Stand-in for an obfuscated EC library's fixed-point comb precomputation.
package X8;

/**
 * Field c starts at 0 here, while bcprov's FixedPointPreCompInfo starts its width at -1.
 */
public class r_2 implements org.bouncycastle.math.ec.PreCompInfo {
    /** The offset point. */
    public p_2 a;
    public LookupTable b;
    /** The comb width. */
    public int c;
}
