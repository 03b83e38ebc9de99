/*
 * Keeps a shared list of WebDAV servers and finds one by host, port and user. Both methods lock
 * the list itself, so any other code that touches servers must lock the same object.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.Collection;

import me.zhanghai.android.files.storage.WebDavServer;

/** The WebDAV servers being listed now; their file systems take the account from here. */
public final class WebDavRegistry {
    public static final Collection<WebDavServer> servers = new ArrayList<>();

    private WebDavRegistry() {
    }

    public static boolean unregister(WebDavServer server) {
        synchronized (servers) {
            // Only the first equal entry is removed, and the result tells whether there was one.
            return servers.remove(server);
        }
    }

    /** The registered server with this host, port and user, or null. */
    public static WebDavServer find(String host, int port, String username) {
        synchronized (servers) {
            for (WebDavServer server : servers) {
                // No scheme is compared, and the earliest-added server that matches all three
                // fields wins.
                if (server.host.equals(host) && server.port == port && server.username.equals(username)) {
                    return server;
                }
            }
        }
        return null;
    }
}
