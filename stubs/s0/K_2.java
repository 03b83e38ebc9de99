// Stands in for RecyclerView's Adapter: creates and binds the views of its items.
package s0;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class K_2 {
    public RecyclerView recyclerView;

    public abstract int getItemCount();

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindView(View view, int position);

    /** Lays the shown items out again after the data changed. */
    public void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
