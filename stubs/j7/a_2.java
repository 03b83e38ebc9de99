// Stands in for a directory-entry filter.
package j7;

public interface a_2 {
    boolean n(m7.g_2 entry);
}
