// Stands in for RecyclerView's StableIdStorage: the lookup from an adapter's local item ids to global ones, and the isolated storage's counter.
package androidx.recyclerview.widget;

public interface StableIdStorage {
    /** Maps an adapter's local item id to a global one. */
    interface StableIdLookup {
        long localToGlobal(long localId);
    }

    /** Hands out global ids from its own counter. */
    final class IsolatedStableIdStorage implements StableIdStorage {
        /** The next global stable id to hand out. */
        public long nextStableId;
    }
}
