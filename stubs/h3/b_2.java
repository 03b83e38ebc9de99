// Stand-in for an obfuscated download request header: a maps names to values.
package h3;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> a = new LinkedHashMap<>();
}
