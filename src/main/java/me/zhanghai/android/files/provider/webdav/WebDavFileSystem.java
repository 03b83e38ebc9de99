/*
 * Lists WebDAV folders with a PROPFIND. client() builds one HTTP client the first time it is
 * needed and reuses it afterwards; that client adds a basic Authorization header for the
 * registered account to every request. newDirectoryStream requests the folder's URL and keeps each
 * returned entry except the folder itself. It turns each kept entry into a child path.
 */
package me.zhanghai.android.files.provider.webdav;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.WebDavRegistry;
import me.zhanghai.android.files.provider.common.ServerPath;
import me.zhanghai.android.files.storage.WebDavServer;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** A WebDAV server's files, listed with PROPFIND and the registered account's basic credentials. */
public final class WebDavFileSystem extends F3.e_2 {
    private final String host;
    private final int port;
    private final String username;
    private OkHttpClient client;

    public WebDavFileSystem(String host, int port, String username) {
        this.host = host;
        this.port = port;
        this.username = username;
    }

    public ServerPath getPath(String path) {
        return new ServerPath(this, path);
    }

    private synchronized OkHttpClient client() throws IOException {
        if (client == null) {
            WebDavServer server = WebDavRegistry.find(host, port, username);
            if (server == null) {
                throw new IOException("No account for " + username + "@" + host + ":" + port);
            }
            // The header value is computed once here, and the interceptor attaches it to every
            // request the client sends.
            String credentials = Credentials.basic(username, server.password);
            client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", credentials).build())).build();
        }
        return client;
    }

    @Override
    public F3.d_2<F3.q_2> newDirectoryStream(F3.q_2 directory) throws IOException {
        ServerPath path = (ServerPath) directory;
        // The path is given a trailing slash, so "/dav/docs" becomes "/dav/docs/", and the
        // encoded-path check below can then spot the folder's own entry.
        HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).port(port)
                .encodedPath(path.path.endsWith("/") ? path.path : path.path + "/").build();
        List<F3.q_2> entries = new ArrayList<>();
        for (G0.t_2 response : new G0.j(client(), url).propfind(1)) {
            List<String> segments = response.a.pathSegments();
            // A folder URL ends in an empty segment after its slash, so the name comes from the
            // segment before it; for example, [dav, docs, sub, ""] gives "sub" and [dav, docs,
            // a.txt] gives "a.txt".
            String name = segments.get(segments.size() - 1).isEmpty() && segments.size() > 1
                    ? segments.get(segments.size() - 2) : segments.get(segments.size() - 1);
            // The requested folder comes back among the entries, so its own encoded path is
            // excluded; entries with no properties are skipped as well.
            if (response.b() && !response.a.encodedPath().equals(url.encodedPath())
                    && !response.properties().isEmpty()) {
                entries.add(path.resolve(name));
            }
        }
        return ServerPath.stream(entries);
    }

    @Override
    public void close() {
        if (client != null) {
            client.connectionPool().evictAll();
        }
    }
}
