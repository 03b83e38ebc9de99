// Stand-in for the image loader's requested size (width a, height b) under its shrunk name.
package Y0;

public final class h_2 {
    /** The original size: both dimensions undefined. */
    public static final h_2 c = new h_2(new k3.a_2(), new k3.a_2());

    public final k3.a_2 a;
    public final k3.a_2 b;

    public h_2(k3.a_2 width, k3.a_2 height) {
        this.a = width;
        this.b = height;
    }
}
