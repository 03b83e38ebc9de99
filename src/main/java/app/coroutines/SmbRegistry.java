/*
 * Keeps a shared list of SMB servers and finds one by host, port and user. Both methods lock the
 * list itself, so any other code that touches servers must lock the same object.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.Collection;

import me.zhanghai.android.files.storage.SmbServer;

/** The SMB servers being listed now; their file systems take the account from here. */
public final class SmbRegistry {
    public static final Collection<SmbServer> servers = new ArrayList<>();

    private SmbRegistry() {
    }

    public static boolean unregister(SmbServer server) {
        synchronized (servers) {
            // Only the first equal entry is removed, and the result tells whether there was one.
            return servers.remove(server);
        }
    }

    /** The registered server with this host, port and user, or null. */
    public static SmbServer find(String host, int port, String username) {
        synchronized (servers) {
            for (SmbServer server : servers) {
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
