// Stands in for a layout that hands window insets to every child and keeps the least each child left.
package D0;

import android.content.Context;
import android.widget.FrameLayout;

import R.C0_2;
import app.net.TaggedWrapper;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
        TaggedWrapper listener = new TaggedWrapper(this);
        setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, new C0_2(insets)).toWindowInsets());
    }
}
