package me.zhanghai.android.files.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field whose text can't be edited. */
public class ReadOnlyTextInputEditText extends EditText {
    public ReadOnlyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no key listener, typed keys no longer change the text, but the text can still be
        // set from code.
        setKeyListener(null);
    }
}
