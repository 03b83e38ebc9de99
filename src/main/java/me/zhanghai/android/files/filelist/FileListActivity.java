package me.zhanghai.android.files.filelist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.icon.loader.IntentExtras;

/** The launcher: the file-list screen. */
public class FileListActivity extends i.k_2 {
    /** Intent extra: the directory to show. */
    public static final String EXTRA_PATH = "me.zhanghai.android.files.extra.PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        getSupportFragmentManager().add(container.getId(),
                FileListFragment.newInstance(getIntent().getStringExtra(EXTRA_PATH)));
    }

    /** The location a pick request opens at, or null. */
    public Uri getPickInitialUri() {
        return IntentExtras.getInitialUri(getIntent());
    }

    /** Ends a pick request with the picked document, letting the caller read and write it. */
    public void finishPicking(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        finish();
    }
}
