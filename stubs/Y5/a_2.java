// Stand-in for the AppCompat action mode, under an obfuscated name: holds its menu, titles and custom view.
package Y5;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class a_2 extends ActionMode {
    private final Context context;
    private final Menu menu;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;
    /** Whether the mode was finished. */
    public boolean finished;

    public a_2(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    @Override public void setTitle(CharSequence title) { this.title = title; }
    @Override public void setTitle(int resId) { title = context.getString(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { this.subtitle = subtitle; }
    @Override public void setSubtitle(int resId) { subtitle = context.getString(resId); }
    @Override public void setCustomView(View view) { customView = view; }
    /** The mode has no views of its own to refresh. */
    @Override public void invalidate() {}
    /**
     * Finishing only sets the flag and tells no callback, and invalidate() runs no
     * onPrepareActionMode, unlike AppCompat's action modes.
     */
    @Override public void finish() { finished = true; }
    @Override public Menu getMenu() { return menu; }
    @Override public CharSequence getTitle() { return title; }
    @Override public CharSequence getSubtitle() { return subtitle; }
    @Override public View getCustomView() { return customView; }
    @Override public MenuInflater getMenuInflater() { return new MenuInflater(context); }
}
