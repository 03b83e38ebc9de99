/*
 * Holds the Uri given at construction; the Uri is not checked or normalized.
 */
package location;

import android.net.Uri;

/** The location a file picker opens at. */
public final class InitialUri {
    public final Uri uri;

    public InitialUri(Uri uri) {
        this.uri = uri;
    }
}
