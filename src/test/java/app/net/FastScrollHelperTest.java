package app.net;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import me.zhanghai.android.fastscroll.FastScrollNestedScrollView;
import me.zhanghai.android.fastscroll.FastScroller;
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

        // A fast scroller drags the view through the callbacks the adapter hands it: the draw
        // sizes the thumb, the touch drags it, and a scroll moves it back to the top.
        helper.scrollTo(0);
        new FastScroller(view, helper);
        view.draw(new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)));
        drag(view);
        assertEquals(832, view.getScrollY());
        view.scrollTo(0, 0);
        drag(view);
        assertEquals(832, view.getScrollY());
    }

    /** From the thumb at the top of the track to its bottom. */
    private static void drag(View view) {
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 26}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_UP, 200}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 99, step[1], 0));
        }
    }
}
