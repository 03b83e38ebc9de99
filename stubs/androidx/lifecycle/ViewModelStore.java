// Stand-in for androidx.lifecycle.ViewModelStore: the models kept under their keys.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        // A replaced model is not cleared, as androidx's store clears it.
        map.put(key, viewModel);
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }
}
