// Stands in for androidx's EmojiTextWatcher: marks the emoji typed into an EditText.
package e0;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class j implements TextWatcher {
    private final EditText editText;

    public j(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (editText.isInEditMode() || before > count || !(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        for (int index = start; index < start + count; ) {
            int codePoint = Character.codePointAt(text, index);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint) && spannable.getSpans(index, index + length, EmojiSpan.class).length == 0) {
                spannable.setSpan(new EmojiSpan(), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index += length;
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    private static boolean isEmoji(int codePoint) {
        // Fixed ranges stand in for EmojiCompat's metadata lookup, so emoji outside them, or built
        // from sequences, get no span.
        return (codePoint >= 0x1f300 && codePoint <= 0x1faff) || (codePoint >= 0x2600 && codePoint <= 0x27bf);
    }

    /** Marks one emoji. */
    public static final class EmojiSpan {
    }
}
