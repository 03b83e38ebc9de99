// Stand-in for an obfuscated EC library's GLV endomorphism.
package b9;

public class b_2 {
    public final GlvParameters b;

    public b_2(GlvParameters b) {
        this.b = b;
    }
}
