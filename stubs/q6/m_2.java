// Stands in for androidx's saved-state bundle reader.
package q6;

import android.os.Bundle;

public final class m_2 {
    private m_2() {
    }

    /** The bundle under key, or null. */
    public static Bundle A(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
