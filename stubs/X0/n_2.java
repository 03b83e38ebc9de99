// Stand-in for the image loader's request parameters: values by key.
package X0;

import java.util.Map;

public final class n_2 {
    public final Map<String, Object> values;

    public n_2(Map<String, Object> values) {
        this.values = values;
    }

    /** The value under the key, or null. */
    public Object b(String key) {
        return values.get(key);
    }
}
