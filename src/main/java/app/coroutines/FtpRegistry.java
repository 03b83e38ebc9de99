/*
 * Keeps a shared list of FTP servers and finds one by scheme, host, port and user. Both methods
 * lock the list itself, so any other code that touches servers must lock the same object.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.Collection;

import app.files.FtpScheme;
import me.zhanghai.android.files.storage.FtpServer;

/** The FTP servers being listed now; their file systems take the account from here. */
public final class FtpRegistry {
    public static final Collection<FtpServer> servers = new ArrayList<>();

    private FtpRegistry() {
    }

    public static boolean unregister(FtpServer server) {
        synchronized (servers) {
            // Only the first equal entry is removed, and the result tells whether there was one.
            return servers.remove(server);
        }
    }

    /** The registered server with this scheme, host, port and user, or null. */
    public static FtpServer find(FtpScheme scheme, String host, int port, String username) {
        synchronized (servers) {
            for (FtpServer server : servers) {
                // The scheme is compared by identity, which holds for enum constants, and the
                // earliest-added match wins.
                if (server.scheme == scheme && server.host.equals(host) && server.port == port
                        && server.username.equals(username)) {
                    return server;
                }
            }
        }
        return null;
    }
}
