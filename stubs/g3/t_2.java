// Stand-in for an obfuscated indexed entry that refers back to its owner.
package g3;

public class t_2 {
    public final int a;
    public final Object b;

    public t_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
