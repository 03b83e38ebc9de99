// Stands in for a named directory entry.
package m7;

public interface g_2 {
    String getName();
}
