// Stand-in for an obfuscated download settings holder: b the minimum progress interval (ms), e the network thread count.
package k3;

public class c_2 {
    public static final c_2 a = new c_2();
    public final long b = 5;
    public final int e = 3;
}
