// Stand-in for an open file handle; hands on to okio's FileHandle.
package V6;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;
import okio.Source;

public final class t_2 implements Closeable {
    public final FileHandle handle;

    public t_2(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    /** A source that reads from this offset on. */
    public Source a(long offset) throws IOException {
        return handle.source(offset);
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
