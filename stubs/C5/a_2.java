// Stand-in for the document-path role: a path backed by a document URI.
package C5;

import android.net.Uri;

public interface a_2 {
    /** The document's URI. */
    Uri a();
}
