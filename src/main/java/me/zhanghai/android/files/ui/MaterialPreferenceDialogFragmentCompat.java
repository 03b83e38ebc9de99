/*
 * Gives its DialogPreference through a lazy value that is computed on the first getPreference
 * call. That value is kept afterwards, so later calls return the same object.
 */
package me.zhanghai.android.files.ui;

import androidx.preference.DialogPreference;

/** The dialog of a DialogPreference, found by the "key" argument through its target preference fragment. */
public class MaterialPreferenceDialogFragmentCompat extends h0.y_2 {
    private final kotlin.Lazy<Object> preference = kotlin.LazyKt.lazy(new app.cache.TaskCallable(14, this));

    public DialogPreference getPreference() {
        return (DialogPreference) preference.getValue();
    }
}
