/*
 * Runs positioned reads, writes and appends on one FTP file through a single client that the
 * channel holds until it is closed. Each operation takes the channel's lock, sets a restart offset
 * when one is given, and then runs one FTP transfer. Method e hands the client back through
 * FtpClientOwner. Checked exceptions from the client leave unchanged through rethrow.
 */
package app.files;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.commons.net.ftp.FTPClient;

import requests.RewindRequest;
import util.ArchiveUtil;
import buffers.BufferHolder;
import y5.G_2;

import streams.StreamCopier;

/**
 * A random-access channel on a file of an FTP server.
 */
public final class FtpFileChannel extends y5.c_2 {
    // FTP client to work on
    public final FTPClient client;
    // A reference to the owner instance
    public final FtpClientOwner owner;
    // The path to open
    public final String path;
    // A lock to keep instance safe
    public final Object lock;


    /**
     * Creates new instance.
     *
     * @param client     FTP client to work on
     * @param owner      A reference to the owner instance
     * @param path       The path to open
     */
    public FtpFileChannel(FTPClient client, FtpClientOwner owner, String path, boolean append) {
        // super receives 2 and the append flag. Every field is final, so the client and path never
        // change for this channel.
        super(2, append);
        this.client = client;
        this.owner = owner;
        this.path = path;
        this.lock = new Object();
    }

    /**
     * Appends the buffer's bytes to the end of the file with APPE, feeding appendFile through a
     * BufferHolder. A false result goes to ArchiveUtil.throwReplyError.
     */
    @Override
    public final void d(ByteBuffer buffer) throws IOException {
        // Every operation holds this lock, so calls on one channel never interleave on the shared
        // client.
        synchronized (lock) {
            BufferHolder holder = new BufferHolder();
            holder.buffer = buffer;
            try {
                if (!client.appendFile(path, holder)) {
                    ArchiveUtil.throwReplyError(client);
                }
            } catch (Throwable e) {
                G_2.a(holder, e);
                throw e;
            }
            // Cleared only after success; on failure the holder keeps the caller's buffer.
            holder.buffer = null;
        }
    }

    /**
     * Runs under the lock, so the client goes back only after any call already in progress on this
     * channel has ended.
     */
    @Override
    public final void e() {
        synchronized (lock) {
            owner.release(client);
        }
    }

    /**
     * Reads from position with RETR into a fresh heap buffer. The buffer comes back with position
     * 0 and its limit at the number of bytes copied.
     */
    @Override
    public final ByteBuffer k(long position) {
        try {
            ByteBuffer buffer = ByteBuffer.allocate(0x400 * 0x400);
            synchronized (lock) {
                // A negative position keeps whatever restart offset the client already holds.
                if (position >= 0L) {
                    client.setRestartOffset(position);
                }
                // retrieveFileStream gives null when the data connection cannot be opened, and the
                // client's reply is then turned into an error.
                InputStream stream = client.retrieveFileStream(path);
                if (stream == null) {
                    ArchiveUtil.throwReplyError(client);
                }
                try {
                    int limit;
                    try {
                        // The buffer's limit is set to the count this returns, so readers see only
                        // the bytes copied, not the whole 0x400 * 0x400 = 1,048,576 byte array.
                        limit = StreamCopier.copy(stream,
                                buffer.array(), buffer.arrayOffset());
                    } catch (Throwable e) {
                        G_2.a(stream, e);
                        throw e;
                    }
                    // The data stream is closed before completePendingCommand, so the server's
                    // final transfer reply can be read.
                    stream.close();
                    buffer.limit(limit);
                } finally {
                    // Runs even when the copy or close throws, so the client is reset after every
                    // stream.
                    client.completePendingCommand();
                }
            }
            return buffer;
        } catch (Throwable e) {
            // Any Throwable, including a checked IOException, leaves unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Asks the server for the file's size with SIZE. A negative reply throws, and so does a reply
     * whose text after the code is not a long.
     */
    @Override
    public final long n() {
        try {
            String contentLength;
            synchronized (lock) {
                if (ArchiveUtil.isPositiveReply(client.sendCommand("SIZE", path))) {
                    // Skips the first four characters of the first reply line; "213 1024" yields
                    // "1024".
                    contentLength = client.getReplyStrings()[0].substring(4);
                } else {
                    contentLength = null;
                }
                if (contentLength == null) {
                    ArchiveUtil.throwReplyError(client);
                }
            }
            // Parsing happens outside the lock, once the reply text has been copied out.
            Long num = StringsKt.toLongOrNull(contentLength);
            if (num == null) {
                // For example, "213 12a" yields "12a" and fails here with "Invalid size 12a".
                throw new IOException("Invalid size ".concat(contentLength));
            }
            return num;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stores from position with STOR, reading the data from a RewindRequest. finished is set only
     * after storeFile succeeds.
     */
    @Override
    public final void r(long position) throws IOException {
        synchronized (lock) {
            if (position >= 0L) {
                client.setRestartOffset(position);
            }
            RewindRequest request = new RewindRequest();
            try {
                if (!client.storeFile(path, request)) {
                    ArchiveUtil.throwReplyError(client);
                }
            } catch (Throwable e) {
                G_2.a(request, e);
                throw e;
            }
            request.finished = true;
        }
    }

    /**
     * Writes the buffer's bytes at position with STOR, fed by a BufferHolder. As in d, the
     * holder's buffer is cleared only after success.
     */
    @Override
    public final void y(long position, ByteBuffer buffer) throws IOException {
        synchronized (lock) {
            if (position >= 0L) {
                client.setRestartOffset(position);
            }
            BufferHolder holder = new BufferHolder();
            holder.buffer = buffer;
            try {
                if (!client.storeFile(path, holder)) {
                    ArchiveUtil.throwReplyError(client);
                }
            } catch (Throwable e) {
                G_2.a(holder, e);
                throw e;
            }
            holder.buffer = null;

        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, leaves as is. The
        // RuntimeException return type only lets callers write "throw rethrow(e)"; it never
        // returns.
        throw (T) thrown;
    }
}
