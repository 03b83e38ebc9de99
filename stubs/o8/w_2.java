// Stands in for DiffUtil's result: the operations that turn the old list into the new one.
package o8;

import java.util.List;

import me.zhanghai.android.files.provider.root.t_2;

public final class w_2 {
    public static final int REMOVE = 0;
    public static final int INSERT = 1;
    public static final int CHANGE = 2;

    /** Each operation is {kind, old position, new position}, last position first. */
    private final List<int[]> operations;

    public w_2(List<int[]> operations) {
        this.operations = operations;
    }

    /** Tells the adapter of each removal, insertion and change, positions counted as applied. */
    public void b(t_2 adapter) {
        for (int[] operation : operations) {
            switch (operation[0]) {
                case REMOVE:
                    adapter.f(operation[1], 1);
                    break;
                case INSERT:
                    adapter.k(operation[1], 1);
                    break;
                default:
                    adapter.changed(operation[1], 1);
                    break;
            }
        }
    }
}
