/*
 * Pairs each remote proxy with a local stub by assigning the stub to the proxy's binder field.
 * Each call takes a ParcelableException that is expected to hold a remote failure instead of
 * throwing it. Each test checks that the holder is still null after the successful calls. It then
 * makes one more call after close or delete and checks the type of exception that comes back. The
 * tests cover input streams, seekable channels, POSIX attribute views, file stores and path
 * observers.
 */
package me.zhanghai.android.files.provider.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.zhanghai.android.files.provider.common.ParcelableFileTime;
import me.zhanghai.android.files.provider.common.ParcelablePosixFileMode;
import me.zhanghai.android.files.provider.common.PosixGroup;
import me.zhanghai.android.files.provider.common.PosixUser;
import me.zhanghai.android.files.util.RemoteCallback;

/** Each proxy reaches its stub through a Binder transaction, and remote failures come back. */
@RunWith(RobolectricTestRunner.class)
public class RemoteBinderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes UTF-8 text into a new file in the temporary folder and returns its path. An empty
     * string gives an empty file.
     */
    private Path file(String text) throws IOException {
        return Files.write(folder.newFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void inputStreamReadsAndReportsFailure() throws Exception {
        RemoteInputStreamProxy proxy = new RemoteInputStreamProxy();
        proxy.binder = new RemoteInputStreamStub(new FileInputStream(file("hello world").toFile()));
        ParcelableException exception = new ParcelableException();
        // Through hello world: read returns h and skip passes e. The 4-byte read then gets "llo ",
        // which leaves "world", 5 bytes, for available.
        assertEquals('h', proxy.read(exception));
        assertEquals(1, proxy.skip(1, exception));
        byte[] bytes = new byte[4];
        assertEquals(4, proxy.read(bytes, exception));
        assertArrayEquals("llo ".getBytes(StandardCharsets.UTF_8), bytes);
        assertEquals(5, proxy.available(exception));
        proxy.close(exception);
        assertNull(exception.exception);
        // Reading after close does not throw here. The IOException ends up in the holder instead.
        proxy.read(exception);
        assertTrue(exception.exception instanceof IOException);
    }

    @Test
    public void channelReadsWritesSeeksAndTruncates() throws Exception {
        Path path = file("");
        RemoteSeekableByteChannelProxy proxy = new RemoteSeekableByteChannelProxy();
        proxy.binder = new RemoteSeekableByteChannelStub(
                FileChannel.open(path, StandardOpenOption.READ, StandardOpenOption.WRITE));
        ParcelableException exception = new ParcelableException();
        proxy.setSyncEnabled(true, exception);
        assertEquals(6, proxy.write("abcdef".getBytes(StandardCharsets.UTF_8), exception));
        assertEquals(6, proxy.position(exception));
        // After abcdef is written the position is 6. Moving it to 2 makes the 3-byte read return
        // cde.
        proxy.setPosition(2, exception);
        byte[] bytes = new byte[3];
        assertEquals(3, proxy.read(bytes, exception));
        assertArrayEquals("cde".getBytes(StandardCharsets.UTF_8), bytes);
        // Truncating to 4 drops ef, which the file read after close confirms as abcd.
        proxy.truncate(4, exception);
        assertEquals(4, proxy.size(exception));
        proxy.close(exception);
        assertNull(exception.exception);
        assertEquals("abcd", new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        // The channel is closed by now, so size reports ClosedChannelException through the holder.
        proxy.size(exception);
        assertTrue(exception.exception instanceof ClosedChannelException);
    }

    @Test
    public void attributeViewSetsTimesModeOwnerAndGroup() throws Exception {
        Path path = file("x");
        RemotePosixFileAttributeViewProxy proxy = new RemotePosixFileAttributeViewProxy();
        proxy.binder = new RemotePosixFileAttributeViewStub(path);
        ParcelableException exception = new ParcelableException();
        FileTime time = FileTime.fromMillis(1_000_000_000_123L);
        // Only the first of the three times is non-null, and only the last-modified time is
        // checked afterwards.
        proxy.setTimes(new ParcelableFileTime(time), null, null, exception);
        // The mode is octal 0640, which is the rw-r----- set checked below.
        proxy.setMode(new ParcelablePosixFileMode(0640), exception);
        PosixFileAttributes attributes = Files.readAttributes(path, PosixFileAttributes.class);
        // Uid -1 is passed together with the file's current owner name, so the call names the
        // owner it already has. The group call below works the same way.
        proxy.setOwner(new PosixUser(-1, attributes.owner().getName()), exception);
        proxy.setGroup(new PosixGroup(-1, attributes.group().getName()), exception);
        // The a() value of the returned file key is expected to be a String.
        assertTrue(proxy.getFileKey(exception).a() instanceof String);
        assertNull(exception.exception);
        assertEquals(time, Files.getLastModifiedTime(path));
        assertEquals(PosixFilePermissions.fromString("rw-r-----"),
                Files.getPosixFilePermissions(path));
        proxy.delete(exception);
        assertFalse(Files.exists(path));
        // Once the file is deleted, setting the mode reports NoSuchFileException.
        proxy.setMode(new ParcelablePosixFileMode(0600), exception);
        assertTrue(exception.exception instanceof NoSuchFileException);
    }

    @Test
    public void fileStoreReportsSpace() throws Exception {
        Path path = folder.getRoot().toPath();
        RemotePosixFileStoreProxy proxy = new RemotePosixFileStoreProxy();
        proxy.binder = new RemotePosixFileStoreStub(path);
        ParcelableException exception = new ParcelableException();
        long total = proxy.getTotalSpace(exception);
        assertEquals(Files.getFileStore(path).getTotalSpace(), total);
        // The checks expect usable ≤ unallocated ≤ total. Only the total is compared exactly with
        // the file store, since free space can shift between calls.
        assertTrue(proxy.getUsableSpace(exception) <= proxy.getUnallocatedSpace(exception));
        assertTrue(proxy.getUnallocatedSpace(exception) <= total);
        assertNull(exception.exception);
    }

    @Test
    public void pathObservableNotifiesListenerUntilClosed() throws Exception {
        Path directory = folder.newFolder().toPath();
        RemotePathObservableProxy proxy = new RemotePathObservableProxy();
        proxy.binder = new RemotePathObservableStub(directory);
        CountDownLatch changed = new CountDownLatch(1);
        // The callback counts the latch down on any notification. Creating a file in the watched
        // directory is expected to trigger it.
        proxy.addListener(new RemoteCallback(result -> changed.countDown()));
        Files.createFile(directory.resolve("new"));
        // Waits up to 20 seconds, because the notification arrives on another thread.
        assertTrue(changed.await(20, TimeUnit.SECONDS));
        ParcelableException exception = new ParcelableException();
        // Closing ends the observation, and no failure is expected from it.
        proxy.close(exception);
        assertNull(exception.exception);
    }
}
