// Stand-in for an SVG preserveAspectRatio value; only "none" stretches, anything else fits centred.
package d1;

public final class p_2 {
    public final boolean stretch;

    public p_2(String value) {
        // Alignment and slice are ignored here.
        this.stretch = value != null && value.trim().startsWith("none");
    }
}
