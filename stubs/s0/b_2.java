// Stands in for RecyclerView's DiffUtil: finds the fewest inserts and removals from one list to another (Myers).
package s0;

import java.util.ArrayList;

import o8.w_2;

public final class b_2 {
    private b_2() {
    }

    /** Compares the callback's old and new lists. */
    public static w_2 c(S5.r_2 callback) {
        int oldSize = callback.b();
        int newSize = callback.a();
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
                while (oldIndex < oldSize && newIndex < newSize && callback.c(oldIndex, newIndex)) {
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
                if (!callback.d(oldIndex, newIndex)) {
                    operations.add(new int[] {w_2.CHANGE, oldIndex, newIndex});
                }
            }
            if (d > 0) {
                operations.add(new int[] {insert ? w_2.INSERT : w_2.REMOVE, previousOld, previousNew});
                oldIndex = previousOld;
                newIndex = previousNew;
            }
        }
        return new w_2(operations);
    }
}
