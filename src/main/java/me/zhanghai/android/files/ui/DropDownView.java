/*
 * Holds a popup anchored to this text view and runs a task bound to this view on each click.
 * setItems fills the popup with one built-in single-line row per string.
 */
package me.zhanghai.android.files.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.L0_2;

import java.util.List;

/** A text view that shows a drop-down list of choices when tapped. */
public class DropDownView extends TextView {
    public final L0_2 popup;

    public DropDownView(Context context) {
        super(context);
        popup = new L0_2(context);
        popup.setAnchorView(this);
        setOnClickListener(view -> new app.cache.TaskCallable(13, this).invoke());
    }

    public void setItems(List<String> items) {
        // Each call makes a new adapter, so the earlier list is replaced rather than added to.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }
}
