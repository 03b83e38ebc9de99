// Stands in for androidx's SavedStateProvider.
package t0;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
