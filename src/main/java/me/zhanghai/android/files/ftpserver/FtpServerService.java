package me.zhanghai.android.files.ftpserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ftpserver.core.Delegate;
import receivers.IntentFilterReceiver;

/** Keeps the FTP server in the foreground, its notification refreshed as connectivity changes. */
public class FtpServerService extends Service {
    private Delegate notification;

    @Override
    public void onCreate() {
        super.onCreate();
        notification = new Delegate(this);
        notification.startForeground();
        ((IntentFilterReceiver) notification.getExtra()).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((IntentFilterReceiver) notification.getExtra()).unregister();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
