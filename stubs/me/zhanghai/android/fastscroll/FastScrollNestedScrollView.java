// Stands in for the fastscroll library's FastScrollNestedScrollView: a platform ScrollView whose scroll extents are public.
package me.zhanghai.android.fastscroll;

import android.content.Context;
import android.widget.ScrollView;

public class FastScrollNestedScrollView extends ScrollView {
    public FastScrollNestedScrollView(Context context) {
        super(context);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
