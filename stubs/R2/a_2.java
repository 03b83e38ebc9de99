// Stand-in for an obfuscated helper class; here the FTP server tile's refresh.
package R2;

import android.app.ActivityManager;
import android.content.Context;
import android.service.quicksettings.Tile;

import me.zhanghai.android.files.ftpserver.FtpServerTileService;

public abstract class a_2 {
    /** Shows on the tile whether the FTP server service runs. */
    public static void x0(FtpServerTileService service) {
        Tile tile = service.getQsTile();
        if (tile == null) {
            return;
        }
        boolean running = false;
        ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            running |= info.service.getClassName().equals("me.zhanghai.android.files.ftpserver.FtpServerService");
        }
        tile.setState(running ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
