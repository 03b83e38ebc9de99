package app.net;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import me.zhanghai.android.fastscroll.FastScrollNestedScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastScrollHelperTest {

    @Test
    public void reportsRangeAndOffsetAndScrolls() {
        FastScrollNestedScrollView view = new FastScrollNestedScrollView(RuntimeEnvironment.getApplication());
        view.setPadding(0, 16, 0, 16);
        View content = new View(view.getContext());
        content.setMinimumHeight(1000);
        view.addView(content, new ViewGroup.LayoutParams(100, 1000));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);
        PortPoolAdapter helper = new PortPoolAdapter(view);

        // The child's bottom (16 + 1000) plus both paddings.
        assertEquals(1048, helper.getScrollRange());
        helper.scrollTo(300);
        assertEquals(300, helper.getScrollOffset());
        assertNull(helper.getPopupText());
    }
}
