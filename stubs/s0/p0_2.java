// Stands in for RecyclerView's StableIdStorage lookup: maps an adapter's local item id to a global one.
package s0;

public interface p0_2 {
    long a(long localId);
}
