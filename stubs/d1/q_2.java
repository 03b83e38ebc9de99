// Stand-in for an SVG box: x (a), y (b), width (c), height (d).
package d1;

public final class q_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public q_2(float x, float y, float width, float height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }

    public q_2(q_2 other) {
        this(other.a, other.b, other.c, other.d);
    }
}
