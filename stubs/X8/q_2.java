// Stand-in for an obfuscated EC library's base-point multiplier; hands on to bcprov.
package X8;

public class q_2 extends A_2 {
    public q_2(int kind) {
        super(null);
    }
}
