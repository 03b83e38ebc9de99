// Stand-in for an obfuscated EC library's endomorphism precomputation.
package b9;

public class a_2 implements org.bouncycastle.math.ec.PreCompInfo {
    public b_2 a;
    /** The mapped point. */
    public X8.p_2 b;
}
