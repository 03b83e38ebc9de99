// Stand-in for appcompat's ListPopupWindow: a list of items in a PopupWindow (i2) shown below an anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class L0_2 {
    public final PopupWindow i2;
    private final ListView list;
    private View anchor;

    public L0_2(Context context) {
        i2 = new PopupWindow(context);
        list = new ListView(context);
        i2.setContentView(list);
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setAdapter(ListAdapter adapter) {
        list.setAdapter(adapter);
    }

    /** Shows the list below the anchor. */
    public void d() {
        i2.setWidth(anchor.getWidth());
        // The height is not measured or capped to the room below the anchor, as appcompat's show()
        // does.
        i2.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        i2.showAsDropDown(anchor);
    }
}
