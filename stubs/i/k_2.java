// Stands in for androidx's FragmentActivity: an activity whose fragment manager hosts fragments.
package i;

import android.app.Activity;

import h0.FragmentHostCallback;
import h0.P_2;

public class k_2 extends Activity {
    private final P_2 fragmentManager = new P_2(new FragmentHostCallback(this), null);

    public P_2 getSupportFragmentManager() {
        return fragmentManager;
    }
}
