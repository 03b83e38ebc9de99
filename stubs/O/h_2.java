// Stand-in for the AndroidX font request result: a the typeface, b the status (0 = found).
package O;

import android.graphics.Typeface;

public class h_2 {
    public final Typeface a;
    public final int b;

    public h_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
