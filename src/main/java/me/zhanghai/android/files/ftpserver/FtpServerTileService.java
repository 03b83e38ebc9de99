package me.zhanghai.android.files.ftpserver;

import android.service.quicksettings.TileService;

/** The quick-settings tile of the FTP server: shows whether it runs, and refreshes when shown. */
public class FtpServerTileService extends TileService {
    @Override
    public void onStartListening() {
        super.onStartListening();
        new app.cache.TaskCallable(28, this).a();
    }
}
