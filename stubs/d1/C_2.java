// Stand-in for an SVG length: a number of user units, or a percentage of the size it is resolved against.
package d1;

public final class C_2 {
    public final float value;
    public final boolean percent;

    public C_2(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    /** The length in user units, a percentage taken of the given size. */
    public float c(y0_2 renderer, float size) {
        // The renderer is ignored here, while AndroidSVG uses it to convert em, ex and physical
        // units.
        return percent ? value * size / 100f : value;
    }
}
