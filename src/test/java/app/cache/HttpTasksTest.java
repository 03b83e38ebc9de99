/*
 * Tests small HTTP pieces. It checks TaskCallable's certificate lookup, a GET helper and property
 * filtering by status against a local HttpServer, and a ping frame written over a raw loopback
 * socket pair.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;

public class HttpTasksTest {
    @Test
    public void peerCertificatesOfAnUnverifiedPeerAreEmpty() {
        // Function0 cannot declare checked exceptions, so SSLPeerUnverifiedException is thrown
        // through the sneaky helper.
        kotlin.jvm.functions.Function0<Object> unverified = () -> {
            throw TaskCallableTestSupport.sneaky(new SSLPeerUnverifiedException("peer not verified"));
        };
        // An unverified peer is expected to give an empty list rather than an exception. A list
        // from the inner callable is expected back unchanged.
        assertEquals(List.of(), new TaskCallable(0, unverified).invoke());
        List<String> certificates = Arrays.asList("a", "b");
        assertEquals(certificates, new TaskCallable(0, new TaskCallable(1, certificates)).invoke());
    }

    @Test
    public void getAcceptsAnyTypeAndPropertiesKeepOnly2xx() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] accept = new String[1];
        server.createContext("/", exchange -> {
            // Records the method and the Accept header so the test can check what the GET sent.
            accept[0] = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Accept");
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpUrl url = HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort() + "/file");
            try (Response response = new G0.j(new OkHttpClient(), url).get()) {
                assertEquals("hello", response.body().string());
            }
            assertEquals("GET */*", accept[0]);
        } finally {
            server.stop(0);
        }
        // Statuses 200 and 207 are in the 2xx range and 404 is not, so only size and type are
        // expected back.
        java.util.ArrayList propstats = new java.util.ArrayList(Arrays.asList(
                new G0.n_2(List.of("size"), new G0.v_2(200, "OK")),
                new G0.n_2(List.of("owner"), new G0.v_2(404, "Not Found")),
                new G0.n_2(List.of("type"), new G0.v_2(207, "Multi-Status"))));
        HttpUrl href = HttpUrl.get("http://127.0.0.1/");
        assertEquals(List.of("size", "type"), new G0.t_2(href, null, propstats).properties());
        // With 403 as the second argument, no property is expected at all, whatever the propstats
        // hold.
        assertEquals(List.of(), new G0.t_2(href, new G0.v_2(403, "Forbidden"), propstats).properties());
    }

    @Test
    public void pingIsSentAndAFailedPingClosesTheConnection() throws Exception {
        // Backlog 1 on loopback. The client socket connects first, then accept returns the server
        // end.
        try (ServerSocket peer = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
                Socket socket = new Socket("127.0.0.1", peer.getLocalPort());
                Socket accepted = peer.accept()) {
            M6.n_2 connection = new M6.n_2(socket);
            new TaskCallable(5, connection).invoke();
            // 17 bytes: a 9-byte frame header plus an 8-byte payload.
            byte[] frame = new byte[17];
            new DataInputStream(accepted.getInputStream()).readFully(frame);
            // length 8, type PING (6), no flags, stream 0, then the payload words 2 and 0
            assertEquals(6, frame[3]);
            // Byte 3 is the type, after the 3-byte length. The first payload word spans bytes 9 to
            // 12 in big-endian order, so its value 2 sits in byte 12.
            assertEquals(2, frame[12]);
            // With output shut down, the next ping's write fails. The test then expects
            // PROTOCOL_ERROR as the close code and a closed socket.
            socket.shutdownOutput();
            assertEquals(o4.k_2.a, new TaskCallable(5, connection).invoke());
            assertEquals(M6.a_2.PROTOCOL_ERROR, connection.closeCode);
            assertTrue(socket.isClosed());
        }
    }
}
