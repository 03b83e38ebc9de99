// Stand-in for an image loader's data-source enum.
package O0;

public enum g_2 {
    MEMORY,
    MEMORY_CACHE,
    DISK,
    NETWORK
}
