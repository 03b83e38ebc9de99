/*
 * Hosts a FileListFragment in a plain container and passes along the intent's path extra.
 */
package me.zhanghai.android.files.filelist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/** The launcher: the file-list screen. */
public class FileListActivity extends i.k_2 {
    /** Intent extra: the directory to show. */
    public static final String EXTRA_PATH = "me.zhanghai.android.files.extra.PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The generated id lets the fragment be placed into this container by its id.
        container.setId(View.generateViewId());
        setContentView(container);
        // When the extra is absent, the fragment receives null and chooses its own directory.
        getSupportFragmentManager().add(container.getId(),
                FileListFragment.newInstance(getIntent().getStringExtra(EXTRA_PATH)));
    }
}
