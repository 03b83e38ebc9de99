/*
 * Covers many TypedDelegate variants; the constructor's number and object decide which behaviour
 * an instance has. They cover task threads, HTTP connection helpers, a notification's toString, a
 * big-endian binary writer, view actions and a thread-local editor. It also checks that locales
 * are read from the locale config under API 33. Each test builds its delegates on the spot and
 * checks effects on the wrapped objects rather than on shared state.
 */
package filedownloader.db;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;
import app.AppContext;
import behavior.DismissListener;
import callback.LoadCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sun.net.httpserver.HttpServer;
import host.ViewHost;
import java.io.*;
import java.net.*;
import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import photo.ZoomAttacher;
import widget.PanelView;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {
    private final Context context = AppContext.application;

    @Test
    public void launchPoolAndEmojiLoaderRunOnTheirNamedThreads() throws Exception {
        // Each poll waits at most 5 seconds. If a task never runs, poll returns null and the
        // assertion fails with an exception instead of hanging.
        BlockingQueue<String> threads = new ArrayBlockingQueue<>(3);
        new TypedDelegate(1).enqueue(() -> threads.add(Thread.currentThread().getName()));
        assertTrue(threads.poll(5, TimeUnit.SECONDS).startsWith("LauncherTask"));
        // onFailed records "failed" so that a failed load shows up as a wrong thread name rather
        // than a timeout.
        new TypedDelegate(context, 0).startInit(new LoadCallback() {
            public void onLoaded(Object metadata) {
                threads.add(Thread.currentThread().getName());
            }

            public void onFailed(Throwable error) {
                threads.add("failed");
            }
        });
        assertEquals("EmojiCompatInitializer", threads.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void connectionHelpersConfigTextAndBinaryWriter() throws Exception {
        // Port 0 lets the system choose a free port. The handler answers every request with 202
        // and a 2-byte body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(202, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            TypedDelegate http = new TypedDelegate(0, (Object) new URL("http://127.0.0.1:"
                    + server.getAddress().getPort() + "/").openConnection());
            assertEquals(202, http.getResponseCode2());
            InputStream body = ((URLConnection) http.target).getInputStream();
            // closeStream closes the connection's input stream, so the body obtained before it can
            // no longer be read.
            http.closeStream();
            assertThrows(IOException.class, body::read);
        } finally {
            server.stop(0);
        }
        File file = File.createTempFile("typed", ".txt");
        // A file: URL connection is not HTTP, and the helper reports 0 for it.
        assertEquals(0, new TypedDelegate(0, (Object) file.toURI().toURL().openConnection())
                .getResponseCode2());

        Notification notification = new Notification();
        assertTrue(new TypedDelegate(23, (Object) notification).toString()
                .endsWith("notification=" + notification + ", needRecreateChannelId=true}"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TypedDelegate writer = new TypedDelegate(bytes);
        // Values are written big-endian and at their exact widths: 1 as one byte, 0x0203 as 2, 3,
        // and 0x04050607 as 4, 5, 6, 7, seven bytes in all.
        writer.writeByte2(1);
        writer.writeShort2(0x0203);
        writer.writeInt2(0x04050607);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, bytes.toByteArray());
    }

    @Test
    public void viewActionsSwipeZoomHideAndRefresh() {
        AtomicReference<View> dismissed = new AtomicReference<>();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.b = (DismissListener) dismissed::set;
        View view = new View(context);
        view.layout(0, 0, 100, 50);
        // With e set to 0, swipeDismiss moves the 100-wide view's left edge to 100 and passes the
        // view to the listener.
        behavior.e = 0;
        assertTrue(new TypedDelegate(0, (Object) behavior).swipeDismiss(view));
        assertEquals(100, view.getLeft());
        assertSame(view, dismissed.get());
        // With e set to 1, the same call brings the left edge back to 0.
        behavior.e = 1;
        new TypedDelegate(0, (Object) behavior).swipeDismiss(view);
        assertEquals(0, view.getLeft());

        ZoomAttacher attacher = new ZoomAttacher(new ImageView(context));
        attacher.matrix.postScale(3f, 3f);
        TypedDelegate zoom = new TypedDelegate(0, (Object) attacher);
        // From scale 3, a factor of 1.2, which would reach 3.6, leaves the scale at 3, while 0.8
        // gives 3 × 0.8 = 2.4.
        zoom.scaleImage(1.2f, 0f, 0f);
        assertEquals(3f, attacher.getScale(), 0.001f);
        zoom.scaleImage(0.8f, 0f, 0f);
        assertEquals(2.4f, attacher.getScale(), 0.001f);

        ImageView image = new ImageView(context);
        // The number 25 selects hiding the wrapped view itself. For a PanelView, hide sets its
        // defaultView to GONE instead.
        new TypedDelegate(25, (Object) image).hide();
        assertEquals(View.GONE, image.getVisibility());
        PanelView panel = new PanelView();
        panel.defaultView = new View(context);
        new TypedDelegate(0, (Object) panel).hide();
        assertEquals(View.GONE, panel.defaultView.getVisibility());

        // layout() clears any pending layout request, so the assertion after refresh shows that
        // refresh itself asked for a new layout.
        view.layout(0, 0, 10, 10);
        assertFalse(view.isLayoutRequested());
        new TypedDelegate(0, (Object) new ViewHost(view)).refresh();
        assertTrue(view.isLayoutRequested());
    }

    @Test
    public void localesFromTheLocaleConfigBelowApi33AndPerThreadEditor() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 32 to take the pre-33 path, and restored in finally so a failure
        // cannot leak the fake level into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(LocaleList.forLanguageTags("en"), new TypedDelegate(context, 17).target);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        TypedDelegate editor = new TypedDelegate(14);
        editor.putString("k", "v");
        // The removal runs on another thread, so it changes only that thread's map; this thread
        // still sees k mapped to v.
        Thread other = new Thread(() -> editor.remove("k"));
        other.start();
        other.join();
        assertEquals(Map.of("k", "v"), ((ThreadLocal<?>) editor.target).get());
        editor.remove("k");
        assertEquals(Map.of(), ((ThreadLocal<?>) editor.target).get());
        // A null key is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> editor.putString(null, "v"));
    }
}
