/*
 * Callback that receives the view a swipe has removed.
 */
package behavior;

import android.view.View;

/**
 * Told when a view has been swiped away.
 */
public interface DismissListener {
    void onDismiss(View view);
}
