/*
 * View-binding holder for the read-only text field layout. It keeps the root layout, the inner
 * text-input layout and the edit text, and getRoot returns the root layout. rootLayout and
 * textFieldLayout have the same type but are separate fields.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText;
import me.zhanghai.android.files.ui.ReadOnlyTextInputLayout;

/** The views of the read-only text field layout. */
public class ReadOnlyTextFieldBinding implements ViewBinding {
    public final ReadOnlyTextInputLayout rootLayout;
    public final ReadOnlyTextInputEditText textField;
    public final ReadOnlyTextInputLayout textFieldLayout;

    public ReadOnlyTextFieldBinding(ReadOnlyTextInputLayout rootLayout,
            ReadOnlyTextInputEditText textField, ReadOnlyTextInputLayout textFieldLayout) {
        this.rootLayout = rootLayout;
        this.textField = textField;
        this.textFieldLayout = textFieldLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
