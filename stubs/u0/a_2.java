// Stand-in for the AndroidX saved-state registry, under an obfuscated name: c lock, d providers, f restored state, g restored, h saving allowed.
package u0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final Object c = new Object();
    public final Map<String, t0.c_2> d = new LinkedHashMap<>();
    public Bundle f;
    public boolean g;
    public boolean h = true;
}
