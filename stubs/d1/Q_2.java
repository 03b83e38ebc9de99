// Stand-in for an SVG style: the fill colour that shapes inherit.
package d1;

import android.graphics.Color;

public final class Q_2 {
    public final Integer fill;

    public Q_2(Integer fill) {
        this.fill = fill;
    }

    /** The initial style: black fill. */
    public static Q_2 b() {
        return new Q_2(Color.BLACK);
    }
}
