/*
 * read always reports end of stream, so an upload from this stream sends no bytes.
 */
package requests;

import java.io.InputStream;

/**
 * An empty upload, stored at an offset to cut a file there; finished once the server took it.
 */
public final class RewindRequest extends InputStream {
    public boolean finished;

    @Override
    public int read() {
        return -1;
    }
}
