/*
 * Holds the one text view it was built for, fixed at construction.
 */
package textview;

import android.widget.TextView;

/**
 * The emoji helper of one text view.
 */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
