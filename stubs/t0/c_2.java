// Stand-in for the AndroidX saved-state provider interface, under an obfuscated name.
package t0;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
