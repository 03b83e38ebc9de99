// Stand-in for an obfuscated class used in several roles: androidx.activity's ActivityResultContract
// (builds a request's intent and parses its result), the FTP server tile's refresh, and the
// crypto-service properties of an EC key.
package R2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;

import filedownloader.db.TypedDelegate;
import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.params.ECKeyParameters;
import me.zhanghai.android.files.ftpserver.FtpServerTileService;

public abstract class a_2 {
    /** The intent that starts the request. */
    public abstract Intent s(i.k_2 context, Object input);

    /** The result parsed from what came back. */
    public abstract Object h0(Intent intent, int resultCode);

    /** A result known without starting the request, or null. */
    public TypedDelegate Q(i.k_2 context, Object input) {
        return null;
    }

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

    /** The service properties of an EC algorithm used with the key: half the order's bits. */
    public static CryptoServiceProperties D(String algorithm, ECKeyParameters key, boolean forSigning) {
        return new DefaultServiceProperties(algorithm, key.getParameters().getN().bitLength() / 2, key,
                forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING);
    }
}
