// Stand-in for the shrunk helper class that builds errors from an FTP client's last reply.
package E6;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    /** An IOException carrying the client's last reply. */
    public static IOException n(c7.g_2 client) {
        return new IOException(client.getReplyString().trim());
    }
}
