package locals;

import java.util.Map;

/**
 * Each thread's own string map; a thread has none until it first stores a value.
 */
public class MapThreadLocal extends ThreadLocal<Map<String, String>> {
}
