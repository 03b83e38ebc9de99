// Stands in for a holder of an endomorphism's point map (d), and for the AndroidX font request callback: keeps the retrieved typeface or the failure reason.
package B7;

import android.graphics.Typeface;

public class e_2 {
    public final Object d;
    public Typeface typeface;
    public int failure;

    public e_2(Object pointMap) {
        d = pointMap;
    }

    /** A font request callback. */
    public e_2() {
        d = null;
    }

    /** The typeface was retrieved. */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    /** The request failed for reason. */
    public void b(int reason) {
        failure = reason;
    }
}
