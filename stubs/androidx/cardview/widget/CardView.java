// Stands in for androidx's CardView: a frame whose padding is its content padding plus the shadow's room.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import app.net.TaggedWrapper;

public class CardView extends FrameLayout {
    /** Room the shadow takes. */
    public final Rect shadowBounds = new Rect();
    /** Content padding. */
    public final Rect contentPadding = new Rect();
    private final TaggedWrapper delegate = new TaggedWrapper(0, null, this);

    public CardView(Context context) {
        super(context);
    }

    /** Sets the padding the view itself gets (the frame's padding). */
    public static void setSuperPadding(CardView cardView, int left, int top, int right, int bottom) {
        cardView.setSuperPadding(left, top, right, bottom);
    }

    private void setSuperPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding.set(left, top, right, bottom);
        delegate.setShadowPadding(shadowBounds.left, shadowBounds.top, shadowBounds.right, shadowBounds.bottom);
    }

    /** The shadow below an elevation takes that much room, rounded up, on each side. */
    public void setCardElevation(float elevation) {
        // Sets no view elevation and always reserves ceil(elevation) on each side, where
        // androidx's CardView adds shadow room on API 21+ only with compat padding.
        int room = (int) Math.ceil(elevation);
        delegate.setShadowPadding(room, room, room, room);
    }
}
