// Stand-in for androidx.lifecycle's CreationExtras: values handed to a model factory.
package l0;

import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
