// Stand-in for the maker's libarchive reader of the current entry's data; read errors become ArchiveExceptions.
package reader;

import java.io.IOException;
import java.io.InputStream;

import me.zhanghai.android.libarchive.ArchiveException;

public final class ArchiveInput extends InputStream {
    private final InputStream entryData;

    ArchiveInput(InputStream entryData) {
        this.entryData = entryData;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return entryData.read(buffer, offset, length);
        } catch (IOException e) {
            throw new ArchiveException(e.getMessage(), e);
        }
    }

    /** The entry's data stays with the archive, which its handle closes. */
    @Override
    public void close() {
    }
}
