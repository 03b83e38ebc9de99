// Stand-in for the zip reading helpers (central-directory entries, the entry map), per the zip format.
package W6;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class b_2 {
    private static final V6.y_2 ROOT = f_2.y;

    private b_2() {
    }

    /** A 32-bit value as 0x-prefixed hex. */
    public static String c(int value) {
        return String.format("0x%08x", value);
    }

    /** Reads one central-directory file header (ZIP64 extra fields widen the sizes and offset). */
    public static h_2 d(V6.B_2 source) throws IOException {
        int signature = source.a();
        if (signature != 0x02014b50) {
            throw new IOException("bad zip: expected " + c(0x02014b50) + " but was " + c(signature));
        }
        source.skip(4L);
        int flags = source.d() & 0xffff;
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + c(flags));
        }
        int method = source.d() & 0xffff;
        // The CRC, time and date are skipped here, while okio's zip reader keeps them on the
        // entry.
        source.skip(8L);
        long compressedSize = source.a() & 0xffffffffL;
        long size = source.a() & 0xffffffffL;
        int nameSize = source.d() & 0xffff;
        int extraSize = source.d() & 0xffff;
        int commentSize = source.d() & 0xffff;
        source.skip(8L);
        long offset = source.a() & 0xffffffffL;
        String name = source.e(nameSize);
        int extraRead = 0;
        while (extraRead < extraSize) {
            int headerId = source.d() & 0xffff;
            int dataSize = source.d() & 0xffff;
            int dataRead = 0;
            if (headerId == 1) {
                if (size == 0xffffffffL) {
                    size = source.c();
                    dataRead += 8;
                }
                if (compressedSize == 0xffffffffL) {
                    compressedSize = source.c();
                    dataRead += 8;
                }
                if (offset == 0xffffffffL) {
                    offset = source.c();
                    dataRead += 8;
                }
            }
            source.skip(dataSize - dataRead);
            extraRead += 4 + dataSize;
        }
        // The comment is read and then dropped, while okio keeps it on the entry.
        source.e(commentSize);
        return new h_2(ROOT.resolve(name), name.endsWith("/"), method, compressedSize, size, offset);
    }

    /** Entries by path, with every missing parent directory added and children linked. */
    public static LinkedHashMap b(ArrayList entries) {
        LinkedHashMap<V6.y_2, h_2> map = new LinkedHashMap<>();
        map.put(ROOT, new h_2(ROOT, true, 0, 0L, 0L, -1L));
        // Entries are linked in the order given, while okio sorts them by path first.
        for (Object object : entries) {
            h_2 entry = (h_2) object;
            if (map.containsKey(entry.a) && map.get(entry.a).isDirectory && entry.isDirectory) {
                continue;
            }
            map.put(entry.a, entry);
            h_2 child = entry;
            while (true) {
                okio.Path parentPath = child.a.path.parent();
                if (parentPath == null) {
                    break;
                }
                V6.y_2 parent = new V6.y_2(parentPath);
                h_2 parentEntry = map.get(parent);
                boolean known = parentEntry != null;
                if (!known) {
                    parentEntry = new h_2(parent, true, 0, 0L, 0L, -1L);
                    map.put(parent, parentEntry);
                }
                parentEntry.children.add(child.a);
                if (known) {
                    break;
                }
                child = parentEntry;
            }
        }
        return map;
    }
}
