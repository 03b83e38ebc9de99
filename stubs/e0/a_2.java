// Stands in for androidx's EmojiEditableFactory: editables that keep emoji spans through edits.
package e0;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public final class a_2 extends Editable.Factory {
    /** Guards b. */
    public static final Object a = new Object();
    /** The shared factory, once made. */
    public static a_2 b;
    /** The platform's DynamicLayout watcher class, when found. */
    public static Class c;

    @Override
    public Editable newEditable(CharSequence source) {
        // This is always a plain builder, while androidx wraps it to keep the DynamicLayout
        // watcher.
        return new SpannableStringBuilder(source);
    }
}
