// Stand-in for an EC library's GLV endomorphism parameters: d is the point map.
package b9;

public class GlvParameters {
    public final Object d;

    public GlvParameters(Object d) {
        this.d = d;
    }
}
