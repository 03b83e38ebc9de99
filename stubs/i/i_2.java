// Stand-in for the AndroidX saved-state recreator: registers itself and saves the class names to recreate.
package i;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.ftpserver.core.Delegate;

public class i_2 implements t0.c_2 {
    public final LinkedHashSet<String> b = new LinkedHashSet<>();

    public i_2(Delegate registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(b));
        return bundle;
    }
}
