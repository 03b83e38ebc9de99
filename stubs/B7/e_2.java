// Stand-in for the AndroidX font request callback: keeps the retrieved typeface or the failure reason.
package B7;

import android.graphics.Typeface;

public class e_2 {
    public Object d;
    public Typeface typeface;
    public int failure;

    /** The typeface was retrieved. */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    /** The request failed for reason. */
    public void b(int reason) {
        failure = reason;
    }
}
