// Stands in for the list adapter's DiffUtil callback over its old and new item lists.
package S5;

import java.util.List;

import app.net.TaggedWrapper;
import me.zhanghai.android.files.provider.root.t_2;

public final class r_2 {
    private final List oldList;
    private final List newList;
    private final TaggedWrapper holder;

    public r_2(List oldList, List newList, TaggedWrapper holder) {
        this.oldList = oldList;
        this.newList = newList;
        this.holder = holder;
    }

    /** New list size. */
    public int a() {
        return newList.size();
    }

    /** Old list size. */
    public int b() {
        return oldList.size();
    }

    /** Whether the items stand for the same entry. */
    public boolean c(int oldPosition, int newPosition) {
        return ((t_2) holder.primary).isItemTheSame(oldList.get(oldPosition), newList.get(newPosition));
    }

    /** Whether the entry's shown contents are unchanged. */
    public boolean d(int oldPosition, int newPosition) {
        return ((t_2) holder.primary).isContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
    }
}
