// Stands in for androidx's OnApplyWindowInsetsListener.
package R;

import android.view.View;

public interface s_2 {
    C0_2 k(View view, C0_2 insets);
}
