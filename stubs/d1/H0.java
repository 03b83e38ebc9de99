// Stand-in for the SVG length parser.
package d1;

public final class H0 {
    private H0() {
    }

    /** Parses "12", "12px" or "50%"; null when the text is no length. */
    public static C_2 s(String text) {
        // Units other than px and % give null here, while AndroidSVG parses them.
        if (text == null) {
            return null;
        }
        String value = text.trim();
        boolean percent = value.endsWith("%");
        if (percent) {
            value = value.substring(0, value.length() - 1);
        } else if (value.endsWith("px")) {
            value = value.substring(0, value.length() - 2);
        }
        try {
            return new C_2(Float.parseFloat(value), percent);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
