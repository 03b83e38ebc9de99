/*
 * Stores a hint and a drop-down flag. setHint also copies the hint onto every EditText that is a
 * direct child at that moment.
 */
package me.zhanghai.android.files.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** The frame of a read-only text field: its hint shows on the field, and it may be a drop-down. */
public class ReadOnlyTextInputLayout extends FrameLayout {
    private CharSequence hint;
    private boolean dropDown;

    public ReadOnlyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        // Only direct children present now get the hint; a field added later, or one nested
        // deeper, keeps its own hint until setHint runs again.
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof EditText) {
                ((EditText) getChildAt(index)).setHint(hint);
            }
        }
    }

    public boolean isDropDown() {
        return dropDown;
    }

    public void setDropDown(boolean dropDown) {
        // Only stored here; nothing in this class reads it except isDropDown.
        this.dropDown = dropDown;
    }
}
