package widget;

import android.view.View;

/**
 * A panel showing its custom view when one is set, otherwise its default view.
 */
public class PanelView {
    public View customView;
    public View defaultView;
}
