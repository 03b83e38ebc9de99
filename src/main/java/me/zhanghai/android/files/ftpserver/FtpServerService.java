/*
 * Ties the FTP server's lifetime to the service's. onCreate builds and starts an Apache FtpServer
 * that uses FtpUserManager for accounts, then sets up the notification Delegate and registers its
 * receiver; onDestroy stops the server and undoes both. Everything happens in onCreate, so later
 * start requests leave the running server alone.
 */
package me.zhanghai.android.files.ftpserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;

import app.ftpserver.core.Delegate;
import network.FtpServerUrl;
import receivers.IntentFilterReceiver;

/**
 * Runs the FTP server on FtpServerUrl.PORT while it exists, in the foreground, its notification
 * refreshed as connectivity changes.
 */
public class FtpServerService extends Service {
    private Delegate notification;
    private FtpServer server;

    @Override
    public void onCreate() {
        super.onCreate();
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setPort(FtpServerUrl.PORT);
        serverFactory.addListener("default", listenerFactory.createListener());
        serverFactory.setUserManager(new FtpUserManager());
        server = serverFactory.createServer();
        try {
            server.start();
        } catch (FtpException e) {
            // A start failure aborts service creation before the notification is set up.
            throw new IllegalStateException(e);
        }
        notification = new Delegate(this);
        notification.startForeground();
        ((IntentFilterReceiver) notification.getExtra()).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: if the system kills the service, it recreates it, and onCreate runs again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate's steps: stops the server, unregisters the receiver registered there,
        // then removes the foreground notification.
        server.stop();
        ((IntentFilterReceiver) notification.getExtra()).unregister();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound.
        return null;
    }
}
