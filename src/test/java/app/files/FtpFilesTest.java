/*
 * Runs the FTP provider code against one local FtpPeer started for the whole class. Tests set up
 * and check files directly on the peer's disk through peer.file, bypassing FTP, and act on them
 * through FtpPath. The server and its directory are shared, so each test uses its own file names.
 * Covered are moves with their options, listings turned into attributes, setting times, pooled
 * streams, a seekable channel and the FTPS scheme names.
 */
package app.files;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import filesystem.CopyOptions;
import filesystem.FileType;
import ftp.android.AndroidFtpUtils;
import ftp.android.FtpBasicAttributeView;
import ftp.android.FtpSecurityOptions;
import ftpfile.FtpFileInfo;
import java.time.Instant;
import me.zhanghai.android.files.provider.ftp.FtpFileAttributes;
import me.zhanghai.android.files.provider.ftp.FtpPath;
import me.zhanghai.android.files.provider.ftp.client.Authority;
import testutil.FtpPeer;

public class FtpFilesTest {
    private static FtpPeer peer;
    private static Authority authority;

    @BeforeClass
    public static void startPeer() throws Exception {
        peer = FtpPeer.start();
        authority = new Authority(FtpScheme.FTP, FtpPeer.HOST, peer.port, FtpPeer.USER, FtpPeer.PASSWORD);
    }

    @AfterClass
    public static void stopPeer() {
        peer.close();
    }

    private static FtpPath path(String path) {
        return new FtpPath(authority, path);
    }

    private static void write(String name, String text) throws IOException {
        Files.write(peer.file(name).toPath(), text.getBytes(UTF_8));
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(peer.file(name).toPath()), UTF_8);
    }

    @Test
    public void copiesFilesAndDirectoriesWithProgress() throws Exception {
        write("src.txt", "copy me");
        peer.file("src.txt").setLastModified(1_500_000_000_000L);
        long[] progress = {0};
        // Both leading flags are false; a one-element array totals the reported byte counts
        // because a lambda can't assign a local.
        CopyOptions options = new CopyOptions(false, false, false, 0, bytes -> progress[0] += bytes);
        AndroidFtpUtils.move(path("/src.txt"), path("/dst.txt"), options);
        assertEquals("copy me", read("dst.txt"));
        // All 7 bytes of "copy me" are reported, and the source's modification time carries over
        // exactly.
        assertEquals(7, progress[0]);
        assertEquals(1_500_000_000_000L, peer.file("dst.txt").lastModified());
        peer.file("dir").mkdir();
        AndroidFtpUtils.move(path("/dir"), path("/dir2"), options);
        assertTrue(peer.file("dir2").isDirectory());

        // Without the first flag, an existing target fails the move, and the exception names the
        // target path.
        FileAlreadyExistsException e = assertThrows(FileAlreadyExistsException.class,
                () -> AndroidFtpUtils.move(path("/src.txt"), path("/dst.txt"), options));
        assertEquals("/dst.txt", e.getFile());
        // Setting the second flag makes the move throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> AndroidFtpUtils.move(path("/src.txt"),
                path("/new.txt"), new CopyOptions(false, true, false, 0, null)));
        write("src.txt", "replaced");
        // With the first flag set, the existing target is overwritten.
        AndroidFtpUtils.move(path("/src.txt"), path("/dst.txt"), new CopyOptions(true, false, false, 0, null));
        assertEquals("replaced", read("dst.txt"));
    }

    @Test
    public void listingEntriesBecomeAttributes() throws Exception {
        peer.file("list/sub").mkdirs();
        write("list/a.txt", "abc");
        List<FtpFileInfo> entries = FtpFiles.list(path("/list"));
        // Listing order isn't fixed, so a.txt is picked by name.
        FtpFileInfo file = entries.get(entries.get(0).name.equals("a.txt") ? 0 : 1);
        FtpFileAttributes attributes = AndroidFtpUtils.toFtpFileAttributes(file, path("/list/a.txt"));
        assertEquals(FileType.REGULAR_FILE, attributes.type);
        assertEquals(3, attributes.size);
        // Compared after dividing by 1000, so only whole seconds need to agree.
        assertEquals(peer.file("list/a.txt").lastModified() / 1000,
                attributes.lastModifiedTime.toInstant().toEpochMilli() / 1000);
        // indexOf(file) ^ 1 turns 0 into 1 and 1 into 0, picking the other of the two entries, the
        // directory.
        FtpFileInfo directory = entries.get(entries.indexOf(file) ^ 1);
        assertEquals(FileType.DIRECTORY, AndroidFtpUtils.toFtpFileAttributes(directory, path("/list/sub")).type);

        // A blank FTPFile maps to OTHER, size 0 and a creation time at the epoch.
        FtpFileAttributes unknown = AndroidFtpUtils.toFtpFileAttributes(new FtpFileInfo(new FTPFile()), path("/x"));
        assertEquals(FileType.OTHER, unknown.type);
        assertEquals(0, unknown.size);
        assertEquals(Instant.EPOCH, unknown.creationTime.toInstant());
    }

    @Test
    public void setsLastModifiedAndRefusesOtherTimes() throws Exception {
        write("times.txt", "t");
        G3.f_2 time = G3.f_2.d(Instant.ofEpochMilli(1_600_000_000_000L));
        FtpBasicAttributeView view = new FtpBasicAttributeView(path("/times.txt"), false);
        // With only the first argument given, the peer file's modification time must match to the
        // millisecond.
        view.a(time, null, null);
        assertEquals(1_600_000_000_000L, peer.file("times.txt").lastModified());
        // Passing a second time is refused, and so is any call on a view built with true.
        assertThrows(UnsupportedOperationException.class, () -> view.a(time, time, null));
        assertThrows(UnsupportedOperationException.class,
                () -> new FtpBasicAttributeView(path("/times.txt"), true).a(time, null, null));
    }

    @Test
    public void streamsGiveTheirClientBack() throws Exception {
        // Closing the output ends the upload before the read below.
        try (AuthorityWriteStream output = FtpFiles.openOutputStream(path("/stream.txt"))) {
            output.write("streamed".getBytes(UTF_8));
        }
        AuthorityReadStream input = FtpFiles.openInputStream(path("/stream.txt"));
        assertEquals("streamed", new String(input.readAllBytes(), UTF_8));
        // Closing hands the connection back, so the next stream must reuse that same connection
        // object.
        input.close();
        try (AuthorityReadStream again = FtpFiles.openInputStream(path("/stream.txt"))) {
            assertSame(input.connection, again.connection);
        }
        // A missing file fails with IOException as soon as the stream is opened.
        assertThrows(IOException.class, () -> FtpFiles.openInputStream(path("/missing.txt")));
    }

    @Test
    public void channelReadsSizeAndOffsetsAndWritesAtPosition() throws Exception {
        write("channel.txt", "0123456789");
        try (SeekableByteChannel channel = FtpFiles.newByteChannel(path("/channel.txt"), false)) {
            assertEquals(10, channel.size());
            ByteBuffer buffer = ByteBuffer.allocate(4);
            // From position 3, the 4-byte buffer fills with 3456.
            channel.position(3).read(buffer);
            assertEquals("3456", new String(buffer.array(), UTF_8));
            // Writing at 8 replaces the last two characters, and the peer file shows the change
            // while the channel is still open.
            channel.position(8).write(ByteBuffer.wrap("AB".getBytes(UTF_8)));
            assertEquals("01234567AB", read("channel.txt"));
            channel.truncate(4);
        }
        // The truncation to 4 leaves 0123 once the channel is closed.
        assertEquals("0123", read("channel.txt"));
    }

    @Test
    public void securityConfigsCarryTheirSchemes() {
        assertEquals("ftps", FtpSecurityOptions.ftpsOption.scheme);
        assertEquals("ftpes", FtpSecurityOptions.ftpesOption.scheme);
    }
}
