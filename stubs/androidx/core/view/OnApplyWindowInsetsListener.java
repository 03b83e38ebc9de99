// Stands in for androidx's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

import R.C0_2;

public interface OnApplyWindowInsetsListener {
    C0_2 onApplyWindowInsets(View view, C0_2 insets);
}
