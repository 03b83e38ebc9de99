package me.zhanghai.android.files.filelist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The launcher: the file-list screen. */
public class FileListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
