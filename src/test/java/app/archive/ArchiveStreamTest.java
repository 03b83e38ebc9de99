/*
 * Tests ArchiveStream over tar files built on the fly in a temporary folder. One test reads a
 * single entry and checks that closing the stream also closes the archive. The other checks that a
 * read error is reported as a file-system error naming the archive.
 */
package app.archive;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.FileSystemException;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import me.zhanghai.android.libarchive.ArchiveException;
import path.InitialUri;
import reader.ArchiveHandle;

public class ArchiveStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Arguments alternate name and text, so an odd count fails at i + 1. Each text is stored as
     * UTF-8, and its exact byte length is declared before writing because the tar writer checks
     * the size when the entry is closed.
     */
    private File tar(String... namesAndTexts) throws IOException {
        File file = folder.newFile();
        try (TarArchiveOutputStream output = new TarArchiveOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                byte[] data = namesAndTexts[i + 1].getBytes(UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(namesAndTexts[i]);
                entry.setSize(data.length);
                output.putArchiveEntry(entry);
                output.write(data);
                output.closeArchiveEntry();
            }
        }
        return file;
    }

    @Test
    public void readsAnEntryAndClosesTheArchiveWithIt() throws Exception {
        ArchiveHandle handle = new ArchiveHandle(tar("first", "hello", "second", "world"));
        ArchiveStream stream = new ArchiveStream(handle.openEntry("second"), handle);
        assertEquals("world", new String(stream.readAllBytes(), UTF_8));
        stream.close();
        // The stream's close also closed the handle, so opening another entry is expected to
        // throw.
        assertThrows(ArchiveException.class, () -> handle.openEntry("first"));
    }

    @Test
    public void archiveErrorsNameTheArchiveFile() throws Exception {
        // 2000 'x' characters, made by replacing the NUL characters of a fresh char array.
        File file = tar("big", new String(new char[2000]).replace('\0', 'x'));
        try (RandomAccessFile truncated = new RandomAccessFile(file, "rw")) {
            // Keeps the 512-byte tar header and 600 of the 2000 data bytes, so reading the entry
            // runs into the end of the file early.
            truncated.setLength(512 + 600);
        }
        ArchiveHandle handle = new ArchiveHandle(file);
        // The inner stream raises the library's error. The outer stream, given the archive path,
        // is expected to rethrow it as an IOException that is not an ArchiveException, carrying
        // that path as its file, the same shape ErrorMapping.toIOException builds.
        ArchiveStream stream = new ArchiveStream(new ArchiveStream(handle.openEntry("big"), handle),
                new InitialUri(file.getPath()));
        IOException e = assertThrows(IOException.class, stream::readAllBytes);
        assertFalse(e instanceof ArchiveException);
        assertEquals(file.getPath(), ((FileSystemException) e).getFile());
        stream.close();
    }
}
