/*
 * Runs under Robolectric to check RefreshTask's host scan, the handlers MainThreadHandler creates,
 * and the first AttrIds entry. The scan test sets ScanSettings and polls the task until it reports
 * results.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Inet4Address;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.attr.AttrIds;
import app.state.DataState;
import app.threading.MainThreadHandler;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void refreshFindsTheHostWhosePortAnswers() throws Exception {
        // This host lies past the start address set below, so finding it shows the scan moves
        // beyond its first host.
        InetAddress host = InetAddress.getByName("127.0.5.7");
        try (ServerSocket listener = new ServerSocket()) {
            // Port 0 lets the system pick a free port, which then becomes the port the scan
            // probes.
            listener.bind(new InetSocketAddress(host, 0));
            ScanSettings.setPort(listener.getLocalPort());
            ScanSettings.setStartAddress((Inet4Address) InetAddress.getByName("127.0.5.1"));
            RefreshTask task = new RefreshTask();
            task.reload();
            List<?> found = null;
            // The scan finishes in the background, so the state is polled every 50 ms for up to
            // 200 rounds, about ten seconds, until the list is non-empty.
            for (int i = 0; i < 200 && (found == null || found.isEmpty()); i++) {
                Thread.sleep(50);
                DataState state = (DataState) task.currentState();
                found = (List<?>) state.getData();
            }
            task.close();
            assertEquals(List.of(new ResultItem((Inet4Address) host, listener.getLocalPort())), found);
        }
    }

    @Test
    public void mainThreadHandlerIsAsync() {
        Handler handler = MainThreadHandler.INSTANCE.create(Looper.getMainLooper());
        Message message = Message.obtain();
        handler.sendMessage(message);
        // Every message sent through this handler is expected to be marked asynchronous.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void attrIdIsTheAppsAttr() {
        Context context = RuntimeEnvironment.getApplication();
        // The first id must resolve to the app's attr resource named fileManagerAttr.
        assertEquals("attr", context.getResources().getResourceTypeName(AttrIds.attrIds[0]));
        assertEquals("fileManagerAttr", context.getResources().getResourceEntryName(AttrIds.attrIds[0]));
    }
}
