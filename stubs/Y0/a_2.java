// Stand-in for the image loader's pixel dimension under its shrunk name.
package Y0;

public final class a_2 extends k3.a_2 {
    /** The size in pixels. */
    public final int c;

    public a_2(int c) {
        this.c = c;
    }
}
