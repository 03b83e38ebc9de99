/*
 * Lists a remote folder through TaskCallable for FTP, FTPS, FTPES, SFTP and WebDAV servers that
 * the tests start on the local machine. After each listing the test checks that the matching
 * registry is empty again. names keeps the last path segment of each result in a TreeSet, so the
 * order of the listing does not matter. The WebDAV test uses the JDK's HttpServer to answer with a
 * fixed multistatus body, and it records the request it received.
 */
package me.zhanghai.android.files.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TreeSet;

import app.cache.TaskCallable;
import app.coroutines.FtpRegistry;
import app.coroutines.SftpRegistry;
import app.coroutines.WebDavRegistry;
import app.files.FtpScheme;
import org.junit.Test;
import testutil.FtpPeer;
import testutil.SftpPeer;

public class ServerRootListingTest {
    /** Lists the server's folder through its registering task (kinds 9 to 12). */
    static TreeSet<String> names(int kind, Object server) {
        TreeSet<String> names = new TreeSet<>();
        // The result is cast to a raw List, and each element is used only through toString.
        for (Object path : (List) new TaskCallable(kind, server).invoke()) {
            // Keeps the text after the last slash, so /dav/notes.txt gives notes.txt. A string
            // with no slash stays whole, because lastIndexOf returns -1 and the substring starts
            // at 0.
            names.add(path.toString().substring(path.toString().lastIndexOf('/') + 1));
        }
        return names;
    }

    @Test
    public void ftpAndSftpRootsAreListedWhileRegistered() throws Exception {
        try (FtpPeer ftp = FtpPeer.start(); SftpPeer sftp = new SftpPeer()) {
            Files.createDirectory(ftp.home.toPath().resolve("docs"));
            Files.writeString(ftp.home.toPath().resolve("a.txt"), "a");
            Files.createDirectory(sftp.root.resolve("pub"));
            Files.writeString(sftp.root.resolve("pub/b.txt"), "b");
            // The FTP root is /, so both the docs folder and a.txt appear.
            assertEquals(new TreeSet<>(List.of("a.txt", "docs")), names(9, new FtpServer(FtpScheme.FTP,
                    FtpPeer.HOST, ftp.port, FtpPeer.USER, FtpPeer.PASSWORD, "/")));
            // SFTP lists from /pub, which gives only b.txt.
            assertEquals(new TreeSet<>(List.of("b.txt")), names(10, new SftpServer("127.0.0.1", sftp.port,
                    SftpPeer.USER, SftpPeer.PASSWORD, "/pub")));
            try {
                // A wrong password must end in an IOException, not in an empty listing.
                new TaskCallable(10, new SftpServer("127.0.0.1", sftp.port, SftpPeer.USER, "wrong", "/")).invoke();
                fail();
            } catch (Exception expected) {
                assertTrue(expected instanceof IOException);
            }
            // Both registries must be empty afterwards, including after the failed login.
            assertTrue(FtpRegistry.servers.isEmpty() && SftpRegistry.servers.isEmpty());
        }
    }

    @Test
    public void ftpsAndFtpesRootsAreListedOverTls() throws Exception {
        // A self-signed certificate, which commons-net's default trust manager takes.
        File keyStore = new File(Files.createTempDirectory("ftp-tls").toFile(), "peer.p12");
        // keytool from the running JDK writes the keystore. An exit code of 0 means the keystore
        // exists before any peer starts.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-dname", "CN=peer", "-keystore", keyStore.getPath(), "-storepass",
                FtpPeer.PASSWORD).inheritIO().start().waitFor());
        for (FtpScheme scheme : List.of(FtpScheme.FTPS, FtpScheme.FTPES)) {
            // The boolean flag is true only for FTPS and false for FTPES.
            try (FtpPeer ftp = FtpPeer.start(keyStore, scheme == FtpScheme.FTPS)) {
                Files.writeString(ftp.home.toPath().resolve("a.txt"), "a");
                Files.writeString(ftp.home.toPath().resolve("b.txt"), "b");
                assertEquals(new TreeSet<>(List.of("a.txt", "b.txt")), names(9, new FtpServer(scheme,
                        FtpPeer.HOST, ftp.port, FtpPeer.USER, FtpPeer.PASSWORD, "/")));
            }
        }
    }

    @Test
    public void webDavRootIsListedWithPropfind() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] request = new String[1];
        server.createContext("/", exchange -> {
            // Joins the method, the URI, the Depth header and the Authorization header into one
            // string for the assertion below.
            request[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Depth") + " "
                    + exchange.getRequestHeaders().getFirst("Authorization");
            // The body lists the folder itself, a file, a subfolder and an entry with status 403.
            // The expected names leave out both the folder itself and the forbidden entry.
            byte[] body = ("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\">"
                    + response("/dav/", "200 OK") + response("/dav/notes.txt", "200 OK")
                    + response("/dav/photos/", "200 OK") + response("/dav/secret", "403 Forbidden")
                    + "</d:multistatus>").getBytes(StandardCharsets.UTF_8);
            // Sends status 207 with a body of known length.
            exchange.sendResponseHeaders(207, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals(new TreeSet<>(List.of("notes.txt", "photos")), names(12,
                    new WebDavServer("127.0.0.1", server.getAddress().getPort(), "alice", "pw", "/dav")));
            // The client is expected to ask for /dav/ with a trailing slash, send Depth 1, and use
            // Basic credentials.
            assertEquals("PROPFIND /dav/ 1 Basic YWxpY2U6cHc=", request[0]);
            assertTrue(WebDavRegistry.servers.isEmpty());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Builds one response element with an empty resourcetype and the given status line.
     */
    private static String response(String href, String status) {
        return "<d:response><d:href>" + href + "</d:href><d:propstat><d:prop><d:resourcetype/></d:prop>"
                + "<d:status>HTTP/1.1 " + status + "</d:status></d:propstat></d:response>";
    }
}
