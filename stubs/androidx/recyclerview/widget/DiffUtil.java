// Stands in for RecyclerView's DiffUtil: finds the fewest inserts and removals from one list to another (Myers).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.files.provider.root.t_2;

public final class DiffUtil {
    private DiffUtil() {
    }

    /** Compares the callback's old and new lists. */
    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        int max = oldSize + newSize;
        int[] furthest = new int[2 * max + 2];
        ArrayList<int[]> trace = new ArrayList<>();
        int steps = -1;
        for (int d = 0; d <= max && steps < 0; d++) {
            trace.add(furthest.clone());
            for (int k = -d; k <= d; k += 2) {
                int oldIndex = k == -d || (k != d && furthest[max + k - 1] < furthest[max + k + 1])
                        ? furthest[max + k + 1] : furthest[max + k - 1] + 1;
                int newIndex = oldIndex - k;
                while (oldIndex < oldSize && newIndex < newSize && callback.areItemsTheSame(oldIndex, newIndex)) {
                    oldIndex++;
                    newIndex++;
                }
                furthest[max + k] = oldIndex;
                if (oldIndex >= oldSize && newIndex >= newSize) {
                    steps = d;
                    break;
                }
            }
        }
        // Walks back from the end, collecting the operations last first, so each one's position
        // still holds when they are applied in that order.
        ArrayList<int[]> operations = new ArrayList<>();
        int oldIndex = oldSize;
        int newIndex = newSize;
        for (int d = steps; d >= 0; d--) {
            int k = oldIndex - newIndex;
            int[] before = trace.get(d);
            boolean insert = k == -d || (k != d && before[max + k - 1] < before[max + k + 1]);
            int previousOld = d == 0 ? 0 : before[max + (insert ? k + 1 : k - 1)];
            int previousNew = previousOld - (insert ? k + 1 : k - 1);
            int snakeStart = d == 0 ? 0 : insert ? previousOld : previousOld + 1;
            while (oldIndex > snakeStart) {
                oldIndex--;
                newIndex--;
                if (!callback.areContentsTheSame(oldIndex, newIndex)) {
                    operations.add(new int[] {DiffResult.CHANGE, oldIndex, newIndex});
                }
            }
            if (d > 0) {
                operations.add(new int[] {insert ? DiffResult.INSERT : DiffResult.REMOVE, previousOld, previousNew});
                oldIndex = previousOld;
                newIndex = previousNew;
            }
        }
        return new DiffResult(operations);
    }

    /** Compares the items of an old and a new list. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        /** Whether the items stand for the same entry. */
        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        /** Whether the entry's shown contents are unchanged. */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /** The operations that turn the old list into the new one. */
    public static final class DiffResult {
        public static final int REMOVE = 0;
        public static final int INSERT = 1;
        public static final int CHANGE = 2;

        /** Each operation is {kind, old position, new position}, last position first. */
        private final List<int[]> operations;

        DiffResult(List<int[]> operations) {
            this.operations = operations;
        }

        /** Tells the adapter of each removal, insertion and change, positions counted as applied. */
        public void dispatchUpdatesTo(t_2 adapter) {
            // Sends each operation as its own one-item notification, where androidx batches
            // adjacent operations of one kind into a single range and can report moves.
            for (int[] operation : operations) {
                switch (operation[0]) {
                    case REMOVE:
                        adapter.notifyItemRangeRemoved(operation[1], 1);
                        break;
                    case INSERT:
                        adapter.notifyItemRangeInserted(operation[1], 1);
                        break;
                    default:
                        adapter.notifyItemRangeChanged(operation[1], 1);
                        break;
                }
            }
        }
    }
}
