// Stand-in for an obfuscated runnable that delivers a retrieved typeface to its callback.
package F;

import android.graphics.Typeface;

public class a_2 implements Runnable {
    private final B7.e_2 callback;
    private final Typeface typeface;

    public a_2(int kind, B7.e_2 callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.a(typeface);
    }
}
