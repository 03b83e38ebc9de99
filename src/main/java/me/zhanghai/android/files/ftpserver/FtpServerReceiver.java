/*
 * Stops FtpServerService when it receives an intent whose action is "stop"; any other action is
 * ignored.
 */
package me.zhanghai.android.files.ftpserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Takes the FTP server notification's "stop" action: stops the service. */
public class FtpServerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("stop".equals(intent.getAction())) {
            // stopService leads to FtpServerService.onDestroy, which stops the server.
            context.stopService(new Intent(context, FtpServerService.class));
        }
    }
}
