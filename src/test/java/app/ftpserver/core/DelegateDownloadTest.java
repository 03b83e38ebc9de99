package app.ftpserver.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.store.HandlerTaskStore;
import app.download.store.TaskStore;
import model.DownloadModel;

/** Downloads from a local HTTP server: fetch into the path, pause, query and clear. */
@RunWith(RobolectricTestRunner.class)
public class DelegateDownloadTest {
    @Test
    public void downloadsPausesAndClears() throws Exception {
        byte[] body = new byte[200_000];
        new Random(1).nextBytes(body);
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, 1000);
                out.flush();
                if (exchange.getRequestURI().getPath().startsWith("/slow")) {
                    release.await(10, TimeUnit.SECONDS);
                }
                out.write(body, 1000, body.length - 1000);
            } catch (Exception e) {
                // The paused client went away.
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            File folder = RuntimeEnvironment.getApplication().getCacheDir();
            Delegate downloads = new Delegate(1);
            File target = new File(folder, "file.bin");
            downloads.startDownload(base + "/file.bin", target.getPath(), false, 0, 0, 0, false, null, false);
            for (int wait = 0; wait < 100 && !target.exists(); wait++) {
                Thread.sleep(100);
            }
            assertArrayEquals(body, Files.readAllBytes(target.toPath()));

            File slow = new File(folder, "slow.bin");
            downloads.startDownload(base + "/slow.bin", slow.getPath(), false, 0, 0, 0, false, null, false);
            int id = e0.f_2.m(base + "/slow.bin", slow.getPath(), false);
            DownloadModel task = ((TaskStore) downloads.getData()).getTask(id);
            for (int wait = 0; wait < 100 && task.soFar.get() < 1000; wait++) {
                Thread.sleep(100);
            }
            assertTrue(downloads.isDownloading(task));
            assertFalse(downloads.clearTask(id));
            assertTrue(downloads.pause(id));
            assertEquals(-2, task.getStatus());
            assertFalse(downloads.isDownloading(task));
            assertEquals(1000, downloads.getSoFar(id));

            // Resumed once its paused row is written, it finishes before the handover: that row
            // leaves the database.
            release.countDown();
            filedownloader.db.TypedDelegate database = ((HandlerTaskStore) downloads.getData()).database;
            for (int wait = 0; wait < 100 && database.getTask(id) == null; wait++) {
                Thread.sleep(100);
            }
            assertEquals(-2, database.getTask(id).getStatus());
            downloads.startDownload(base + "/slow.bin", slow.getPath(), false, 0, 0, 0, false, null, false);
            for (int wait = 0; wait < 100 && (!slow.exists() || downloads.isDownloading(task)); wait++) {
                Thread.sleep(100);
            }
            assertArrayEquals(body, Files.readAllBytes(slow.toPath()));
            assertNull(database.getTask(id));
            assertTrue(downloads.clearTask(id));
        } finally {
            release.countDown();
            server.stop(0);
        }
    }
}
