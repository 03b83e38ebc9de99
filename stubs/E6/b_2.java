// Stand-in for the app's small helpers under their shrunk name.
package E6;

import android.media.MediaMetadataRetriever;

public final class b_2 {
    private b_2() {
    }

    /** Points the retriever at the file of the path. */
    public static void X(MediaMetadataRetriever retriever, F3.q_2 path) {
        retriever.setDataSource(path.toFile().getPath());
    }
}
