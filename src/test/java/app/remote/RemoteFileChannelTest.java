/*
 * Runs RemoteFileChannel against local SFTP and SMB peers started by the test utilities. Both
 * backends go through the same exercise routine, so one read, seek, write, flush, size, truncate
 * and close sequence must hold for each. Each test then checks how a handle that was already
 * closed on the server shows up through the channel. The peers' root directories are written
 * directly with java.nio.file, which is how the file contents are set up and checked.
 */
package app.remote;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousCloseException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.Random;

import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;
import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.sftp.OpenMode;
import net.schmizz.sshj.sftp.Response;
import net.schmizz.sshj.sftp.SFTPException;
import net.schmizz.sshj.sftp.SFTPEngine;
import net.schmizz.sshj.transport.verification.PromiscuousVerifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import smbshare.SmbFile;
import smbshare.SmbTree;
import sftp.SftpClient;
import sftp.SftpFileHandle;
import testutil.SftpPeer;
import testutil.SmbPeer;

// Robolectric for smbj, whose config probes android.os.Build.
@RunWith(RobolectricTestRunner.class)
public class RemoteFileChannelTest {

    @Test
    public void sftpChannelReadsWritesSizesTruncatesAndCloses() throws Exception {
        // Try-with-resources closes the SSH client before the peer, in reverse order of creation.
        try (SftpPeer peer = new SftpPeer(); SSHClient ssh = new SSHClient()) {
            Files.writeString(peer.root.resolve("a.txt"), "hello world");
            // Accepts whatever host key the local peer presents, so no known-hosts setup is
            // needed.
            ssh.addHostKeyVerifier(new PromiscuousVerifier());
            ssh.connect("127.0.0.1", peer.port);
            ssh.authPassword(SftpPeer.USER, SftpPeer.PASSWORD);
            SftpClient client = new SftpClient(new SFTPEngine(ssh).init());

            exercise(new RemoteFileChannel(client.open("a.txt", EnumSet.of(OpenMode.READ, OpenMode.WRITE)), false));
            // exercise overwrites "world" with "there" and then truncates to 5 bytes, so only
            // "hello" is left on the server.
            assertEquals("hello", Files.readString(peer.root.resolve("a.txt")));

            // One READ asks for up to 1 MiB, far over sshj's 32 KiB item limit.
            byte[] big = new byte[1_300_000];
            // A fixed seed makes the payload the same on every run, so a failure can be repeated.
            new Random(1).nextBytes(big);
            Files.write(peer.root.resolve("big.bin"), big);
            RemoteFileChannel bigChannel = new RemoteFileChannel(client.open("big.bin", EnumSet.of(OpenMode.READ)), false);
            ByteBuffer all = ByteBuffer.allocate(big.length);
            // The empty body is intended: each read advances the buffer's position. The loop ends
            // when the buffer is full or at end of file (-1), so a short read from any single
            // request is tolerated.
            while (all.hasRemaining() && bigChannel.read(all) >= 0) {
            }
            bigChannel.close();
            assertArrayEquals(big, all.array());

            // A v3 server reports a stale handle as "no such file": closing it again is quiet.
            SftpFileHandle closed = client.open("a.txt", EnumSet.of(OpenMode.READ));
            closed.close();
            RemoteFileChannel channel = new RemoteFileChannel(closed, false);
            // translateException both maps the status and marks the channel closed, which is why
            // isOpen is false afterwards without close() having been called.
            assertTrue(channel.translateException(new SFTPException(Response.StatusCode.INVALID_HANDLE, "closed"))
                    instanceof AsynchronousCloseException);
            assertFalse(channel.isOpen());
            // The handle was closed on the server already, so this call must complete without
            // throwing.
            channel.closeHandle();
        }
    }

    @Test
    public void smbChannelReadsWritesFlushesSizesTruncatesAndCloses() throws Exception {
        try (SmbPeer peer = new SmbPeer(); SMBClient client = new SMBClient();
             Connection connection = client.connect("127.0.0.1", peer.port)) {
            Files.writeString(peer.root.resolve("a.txt"), "hello world");
            DiskShare share = (DiskShare) connection.authenticate(new AuthenticationContext(
                    SmbPeer.USER, SmbPeer.PASSWORD.toCharArray(), null)).connectShare(SmbPeer.SHARE);
            SmbTree tree = new SmbTree(share);

            // Uses the same shared routine as the SFTP test, so both channel kinds are held to
            // identical results.
            RemoteFileChannel channel = new RemoteFileChannel(new SmbFile(tree, open(share)), false);
            exercise(channel);
            assertEquals("hello", Files.readString(peer.root.resolve("a.txt")));

            // The smbj handle is closed before it is wrapped, so the channel's first operation
            // reaches a handle the server no longer knows.
            File closed = open(share);
            closed.close();
            assertClosedRemotely(new RemoteFileChannel(new SmbFile(tree, closed), false));
        }
    }

    /**
     * FILE_OPEN requires a.txt to exist already and never creates it. Share access ALL lets this
     * handle coexist with others on the same file.
     */
    private static File open(DiskShare share) {
        return share.openFile("a.txt", EnumSet.of(AccessMask.GENERIC_READ, AccessMask.GENERIC_WRITE), null,
                SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OPEN, null);
    }

    /**
     * Expects the file to hold exactly "hello world" with the position at 0. Trace: 11 bytes are
     * read, then -1 at end of file. Writing "there" at offset 6 gives "hello there" and the size
     * stays 11. Reading from 6 returns "there", and truncate(5) leaves "hello".
     */
    private static void exercise(RemoteFileChannel channel) throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(64);
        assertEquals(11, channel.read(buffer));
        assertEquals(-1, channel.read(ByteBuffer.allocate(8)));
        assertEquals("hello world", new String(buffer.array(), 0, 11, StandardCharsets.UTF_8));
        channel.position(6);
        channel.write(ByteBuffer.wrap("there".getBytes(StandardCharsets.UTF_8)));
        channel.flush();
        assertEquals(11, channel.size());
        channel.position(6);
        buffer.clear();
        channel.read(buffer);
        assertEquals("there", new String(buffer.array(), 0, 5, StandardCharsets.UTF_8));
        channel.truncate(5);
        assertEquals(5, channel.size());
        channel.close();
        assertFalse(channel.isOpen());
    }

    /**
     * Any operation would do; truncate(1) is used to touch the closed handle. It must surface as
     * AsynchronousCloseException, and fail() catches the case where nothing is thrown.
     */
    private static void assertClosedRemotely(RemoteFileChannel channel) throws Exception {
        try {
            channel.truncate(1);
            fail();
        } catch (AsynchronousCloseException expected) {
            assertFalse(channel.isOpen());
        }
    }
}
