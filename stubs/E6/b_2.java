// Stand-in for the shrunk helper class that builds errors from an FTP client's last reply and points a media retriever at a path.
package E6;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    /** An IOException carrying the client's last reply. */
    public static IOException n(c7.g_2 client) {
        return new IOException(client.getReplyString().trim());
    }

    /** Points the retriever at the file of the path. */
    public static void X(MediaMetadataRetriever retriever, F3.q_2 path) {
        retriever.setDataSource(path.toFile().getPath());
    }
}
