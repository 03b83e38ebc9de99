// Stand-in for a read-only file system over a zip archive's entries.
package V6;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class J_2 {
    public final y_2 zipPath;
    public final n_2 fileSystem;
    public final LinkedHashMap entries;

    public J_2(y_2 zipPath, n_2 fileSystem, LinkedHashMap entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }

    /** Reads a file entry's bytes (stored or deflated) from its local header on. */
    public byte[] read(y_2 path) throws IOException {
        // The whole entry is read into a byte array here, while okio's zip file system returns a
        // Source over it.
        W6.h_2 entry = (W6.h_2) entries.get(path);
        if (entry == null || entry.isDirectory) {
            throw new FileNotFoundException("no such file: " + path);
        }
        try (t_2 handle = fileSystem.y(zipPath); B_2 source = g7.a_2.e(handle.a(entry.h))) {
            if (source.a() != 0x04034b50) {
                throw new IOException("bad zip: local file header expected");
            }
            source.skip(22L);
            int nameSize = source.d() & 0xffff;
            int extraSize = source.d() & 0xffff;
            source.skip(nameSize + extraSize);
            okio.Source data = entry.method == 0 ? source
                    : new okio.InflaterSource(okio.Okio.buffer(source), new java.util.zip.Inflater(true));
            okio.Buffer buffer = new okio.Buffer();
            okio.BufferedSource bounded = okio.Okio.buffer(data);
            bounded.readFully(buffer, entry.size);
            return buffer.readByteArray();
        }
    }
}
