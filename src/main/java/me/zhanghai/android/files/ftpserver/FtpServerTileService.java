/*
 * A quick-settings tile that starts or stops FtpServerService according to the tile's current
 * state.
 */
package me.zhanghai.android.files.ftpserver;

import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/**
 * The quick-settings tile of the FTP server: shows whether it runs, refreshes when shown, and
 * starts or stops it when clicked.
 */
public class FtpServerTileService extends TileService {
    @Override
    public void onStartListening() {
        super.onStartListening();
        new app.cache.TaskCallable(28, this).invoke();
    }

    @Override
    public void onClick() {
        super.onClick();
        Intent intent = new Intent(this, FtpServerService.class);
        // The choice follows the tile's displayed state: active means the server is running, so
        // the tile stops it; in any other state it starts it.
        if (getQsTile().getState() == Tile.STATE_ACTIVE) {
            stopService(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, a background app must use startForegroundService; startService
            // there throws IllegalStateException.
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }
}
