// Stand-in for an image loader's ImageView target.
package Z0;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 {
    public final ImageView a;

    public a_2(ImageView view) {
        this.a = view;
    }

    /** Shows the drawable in the view. */
    public void b(Drawable drawable) {
        a.setImageDrawable(drawable);
    }
}
