// Stand-in for the SVG renderer's state: the fill colour (null for none), a current reference (f) and space handling (h).
package d1;

public final class w0_2 {
    public Integer fill;
    public Object f;
    public boolean h;

    public w0_2() {
    }

    public w0_2(w0_2 other) {
        this.fill = other.fill;
        this.f = other.f;
        this.h = other.h;
    }
}
