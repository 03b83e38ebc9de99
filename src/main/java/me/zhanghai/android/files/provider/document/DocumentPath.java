/*
 * Wraps a content Uri, returns it from a() and prints it as text; it has no File or file system,
 * so those two methods always throw UnsupportedOperationException.
 */
package me.zhanghai.android.files.provider.document;

import android.net.Uri;

import java.io.File;

/** A path to a document that a content provider serves. */
public final class DocumentPath implements F3.q_2, C5.a_2 {
    private final Uri uri;

    public DocumentPath(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri a() {
        return uri;
    }

    @Override
    public File toFile() {
        throw new UnsupportedOperationException();
    }

    @Override
    public F3.e_2 getFileSystem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
