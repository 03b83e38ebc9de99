/*
 * Holds a one-element array with the app's fileManagerAttr attribute id.
 */
package app.attr;

import me.zhanghai.android.files.R;

/** Attribute resource ids. */
public abstract class AttrIds {
    public static final int[] attrIds = {R.attr.fileManagerAttr};
}
