/*
 * Exercises the FTP server end to end under Robolectric. Accounts come from users.properties in
 * the app's files directory, which each test writes before use. Delegate authenticates against
 * that file. The service started through Robolectric serves the listed home directories on
 * FtpServerUrl.PORT until it is destroyed. The service test follows the foreground notification to
 * its content intent, sends its Stop action through FtpServerReceiver, and opens the activity that
 * shows the same URL text.
 */
package me.zhanghai.android.files.ftpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.net.ftp.FTPClient;

import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.usermanager.AnonymousAuthentication;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import app.ftpserver.core.Delegate;
import app.ftpserver.core.a_2;
import network.FtpServerUrl;

/** The FTP server's user accounts, and its service, notification, receiver and screen. */
@RunWith(RobolectricTestRunner.class)
public class FtpServerTest {
    /**
     * The application is shared across tests, and each test rewrites users.properties in its files
     * directory, so no test may rely on another test's file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void usersFromTheAppsFileLogInByPasswordHash() throws Exception {
        // Lines are keyed by user name. The password is stored as a hash, which the login with
        // secret is expected to match.
        Files.write(new File(app.getFilesDir(), "users.properties").toPath(), String.join("\n",
                "ftpserver.user.bob.homedirectory=/home/bob",
                "ftpserver.user.bob.userpassword=5EF50BDFAEBA5BE9DABDC9804099A663",
                "ftpserver.user.bob.writepermission=true",
                "ftpserver.user.bob.idletime=-5").getBytes());
        // Delegate reads the file written just above, so the write must come first.
        Delegate users = new Delegate(new e0.b_2());
        a_2 bob = users.authenticate(new UsernamePasswordAuthentication("bob", "secret"));
        assertEquals("/home/bob", bob.d);
        assertEquals(3, bob.f.size());
        // The assertions expect the home directory in d, three entries in f, and 0 in c, where the
        // file's idletime line says -5.
        assertEquals(0, bob.c);
        // A wrong password and an anonymous login both throw rather than returning null.
        assertThrows(AuthenticationFailedException.class, () -> users.authenticate(new UsernamePasswordAuthentication("bob", "wrong")));
        assertThrows(AuthenticationFailedException.class, () -> users.authenticate(new AnonymousAuthentication()));
    }

    @Test
    public void serviceShowsTheUrlAndItsStopActionStopsIt() {
        ServiceController<FtpServerService> controller = Robolectric.buildService(FtpServerService.class).create();
        FtpServerService service = controller.get();
        ShadowService shadow = shadowOf(service);
        // The service posts its foreground notification under id 1 during create.
        assertEquals(1, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        String url = FtpServerUrl.getUrl();
        // Without a network URL the text falls back to the ftp_server_no_url string, so the
        // assertion holds either way.
        String text = url != null ? url : app.getString(me.zhanghai.android.files.R.string.ftp_server_no_url);
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FtpServerActivity.class.getName(), open.getComponent().getClassName());
        // Idling the main looper delivers the connectivity broadcast, after which the service is
        // expected to have posted a different notification object.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(notification, shadow.getLastForegroundNotification());

        assertEquals("Stop", notification.actions[0].title.toString());
        // The Stop action's saved intent is handed straight to the receiver. Robolectric records
        // the resulting stop as the next stopped service.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new FtpServerReceiver().onReceive(app, stop);
        assertEquals(FtpServerService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        android.view.ViewGroup content = Robolectric.setupActivity(FtpServerActivity.class)
                .findViewById(android.R.id.content);
        // The activity's first content child must be a TextView showing the same URL text as the
        // notification.
        assertEquals(text, ((TextView) content.getChildAt(0)).getText().toString());
        controller.destroy();
    }

    @Test
    public void serverLogsInTheAppsUsersAndServesTheirHomes() throws Exception {
        // Both bob and eve use this temporary home, which holds two files.
        File bob = Files.createTempDirectory("bob").toFile();
        Files.write(new File(bob, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(bob, "b.txt").toPath(), "b".getBytes());
        Files.write(new File(app.getFilesDir(), "users.properties").toPath(), String.join("\n",
                "ftpserver.user.bob.homedirectory=" + bob,
                "ftpserver.user.bob.userpassword=5EF50BDFAEBA5BE9DABDC9804099A663",
                "ftpserver.user.bob.writepermission=true",
                "ftpserver.user.eve.homedirectory=" + bob,
                "ftpserver.user.eve.userpassword=5EF50BDFAEBA5BE9DABDC9804099A663").getBytes());
        ServiceController<FtpServerService> controller = Robolectric.buildService(FtpServerService.class).create();
        FTPClient bobClient = new FTPClient();
        FTPClient eveClient = new FTPClient();
        try {
            bobClient.connect("127.0.0.1", FtpServerUrl.PORT);
            assertFalse(bobClient.login("bob", "wrong"));
            // 530 is the FTP reply code for a failed login.
            assertEquals(530, bobClient.getReplyCode());
            assertTrue(bobClient.login("bob", "secret"));
            // Passive mode has the client open the data connections used by listNames and
            // storeFile.
            bobClient.enterLocalPassiveMode();
            String[] names = bobClient.listNames();
            Arrays.sort(names);
            assertArrayEquals(new String[] {"a.txt", "b.txt"}, names);
            assertTrue(bobClient.storeFile("c.txt", new ByteArrayInputStream("c".getBytes())));
            assertEquals("c", new String(Files.readAllBytes(new File(bob, "c.txt").toPath())));

            eveClient.connect("127.0.0.1", FtpServerUrl.PORT);
            assertTrue(eveClient.login("eve", "secret"));
            eveClient.enterLocalPassiveMode();
            assertFalse(eveClient.storeFile("d.txt", new ByteArrayInputStream("d".getBytes())));
        } finally {
            bobClient.disconnect();
            eveClient.disconnect();
            controller.destroy();
        }
        // After destroy nothing is listening on the port, so a plain socket connect is refused.
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", FtpServerUrl.PORT).close());
    }
}
