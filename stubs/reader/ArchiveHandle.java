// Stand-in for the maker's libarchive reader handle: an open archive; hands on to commons-compress for the reading.
package reader;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

import me.zhanghai.android.libarchive.ArchiveException;

public final class ArchiveHandle implements Closeable {
    private final ArchiveInputStream<?> archive;

    /** Opens the archive file, of any format commons-compress detects. */
    public ArchiveHandle(File file) throws IOException {
        InputStream data = new BufferedInputStream(new FileInputStream(file));
        try {
            archive = ArchiveStreamFactory.DEFAULT.createArchiveInputStream(data);
        } catch (Exception e) {
            data.close();
            throw new ArchiveException(e.getMessage(), e);
        }
    }

    /** Moves to the entry of that name and reads its data. */
    public ArchiveInput openEntry(String name) throws ArchiveException {
        try {
            for (ArchiveEntry entry; (entry = archive.getNextEntry()) != null; ) {
                if (entry.getName().equals(name)) {
                    return new ArchiveInput(archive);
                }
            }
        } catch (IOException e) {
            throw new ArchiveException(e.getMessage(), e);
        }
        throw new ArchiveException("No entry " + name, null);
    }

    @Override
    public void close() throws IOException {
        archive.close();
    }
}
