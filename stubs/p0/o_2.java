// Stands in for the preference adapter's expand-button click callback.
package p0;

import androidx.preference.Preference;

public interface o_2 {
    void onExpandButtonClick(Preference preference);
}
