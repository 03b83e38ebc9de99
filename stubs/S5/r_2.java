// Stands in for the list adapter's DiffUtil callback over its old and new item lists.
package S5;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.net.TaggedWrapper;
import me.zhanghai.android.files.provider.root.t_2;

public final class r_2 extends DiffUtil.Callback {
    private final List oldList;
    private final List newList;
    private final TaggedWrapper holder;

    public r_2(List oldList, List newList, TaggedWrapper holder) {
        this.oldList = oldList;
        this.newList = newList;
        this.holder = holder;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((t_2) holder.primary).isItemTheSame(oldList.get(oldPosition), newList.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((t_2) holder.primary).isContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
    }
}
