/*
 * Builds a seekable ByteChannel from a few abstract remote operations that subclasses supply:
 * block reads, positioned writes, length, truncation and handle release. The open flag, the
 * current position and the cached read block are all read and changed under lock, so reads, writes
 * and seeks from different threads run one at a time. Reads are served from the cached block and
 * fetch a new block only when it runs dry. Any write or seek drops the cached block, so later
 * reads fetch fresh data from the new position.
 */
package channel;

import java.io.Flushable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import remoteio.FtpExceptions;

/**
 * A byte channel over a remote file: reads come in blocks from {@link #readAsync}, writes go to
 * the channel's position (or the end when appending), and the size comes from {@link #length}.
 */
public abstract class AbstractRemoteChannel implements ByteChannel, Flushable {

    /**
     * Monitor that every method below holds while it reads or changes open, position and block.
     */
    public final Object lock = new Object();
    /**
     * Set to false by the first close; after that every method except isOpen and close throws
     * ClosedChannelException.
     */
    public boolean open = true;

    private final boolean append;
    /**
     * Offset in the remote file where the next read, or the next write outside append mode,
     * starts.
     */
    private long position;
    /**
     * Unconsumed rest of the last fetched block, whose first remaining byte is the file byte at
     * position; null when nothing is cached.
     */
    private ByteBuffer block;

    /** The flags are not read here; append makes every write go to the end of the file. */
    protected AbstractRemoteChannel(int flags, boolean append) {
        this.append = append;
    }

    /** Releases the remote handle. */
    public abstract void closeHandle();

    /** Starts reading a block at offset; the future gives a buffer, empty at the end of the file. */
    public abstract Future readAsync(long offset) throws IOException;

    /** Writes the buffer's remaining bytes at offset. */
    public abstract void write(long offset, ByteBuffer src) throws IOException;

    /** The size of the remote file. */
    public abstract long length();

    /** Cuts the remote file to size. */
    public abstract void truncate(long size) throws IOException;

    @Override
    public int read(ByteBuffer dst) throws IOException {
        synchronized (lock) {
            ensureOpen();
            // A new block is fetched only when the cache is empty, so a series of small reads
            // shares one remote request.
            if (block == null || !block.hasRemaining()) {
                block = await(readAsync(position));
                // A null or empty block means end of file; the cache is cleared so the next read
                // asks the remote side again.
                if (block == null || !block.hasRemaining()) {
                    block = null;
                    return -1;
                }
            }
            // Copies no more than both buffers allow: a 4096-byte block with 100 bytes of room in
            // dst copies 100 and leaves 3996 cached.
            int count = Math.min(block.remaining(), dst.remaining());
            // The duplicate with a narrowed limit lets put copy exactly count bytes without
            // touching the block's own limit; the block's position is then advanced by hand.
            ByteBuffer slice = block.duplicate();
            slice.limit(slice.position() + count);
            dst.put(slice);
            block.position(block.position() + count);
            position += count;
            return count;
        }
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        synchronized (lock) {
            ensureOpen();
            // Cached read data may cover bytes this write changes, and the position is about to
            // move, so the cache is dropped.
            block = null;
            if (append) {
                // In append mode every write starts at the current remote length, whatever
                // position was set before.
                position = length();
            }
            // The count is taken before write(long, ...) can consume src, so the returned count
            // and the new position match the bytes handed over.
            int count = src.remaining();
            write(position, src);
            position += count;
            return count;
        }
    }

    public long position() throws IOException {
        synchronized (lock) {
            ensureOpen();
            return position;
        }
    }

    public AbstractRemoteChannel position(long newPosition) throws IOException {
        // Negative offsets are rejected before the lock is taken; larger offsets are stored as
        // given.
        if (newPosition < 0) {
            throw new IllegalArgumentException("position " + newPosition);
        }
        synchronized (lock) {
            ensureOpen();
            // The cached block belongs to the old position, so it is discarded.
            block = null;
            position = newPosition;
            return this;
        }
    }

    public long size() throws IOException {
        synchronized (lock) {
            ensureOpen();
            return length();
        }
    }

    @Override
    public boolean isOpen() {
        synchronized (lock) {
            return open;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (lock) {
            // A second close returns here, so closeHandle runs only once.
            if (!open) {
                return;
            }
            open = false;
            block = null;
        }
        // closeHandle runs outside the lock, so a slow remote release doesn't hold up threads
        // waiting on lock; open is already false, so those threads get ClosedChannelException.
        closeHandle();
    }

    private void ensureOpen() throws ClosedChannelException {
        if (!open) {
            throw new ClosedChannelException();
        }
    }

    /**
     * Blocks on the future and unwraps a failure, so callers see the original IOException or
     * RuntimeException rather than ExecutionException.
     */
    private ByteBuffer await(Future future) throws IOException {
        try {
            return (ByteBuffer) future.get();
        } catch (InterruptedException e) {
            // handleInterrupt gets this channel first; the interruption then surfaces as
            // ClosedByInterruptException with the InterruptedException as its cause.
            FtpExceptions.handleInterrupt(this);
            ClosedByInterruptException closed = new ClosedByInterruptException();
            closed.initCause(e);
            throw closed;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Any other checked cause is wrapped, so the method still throws only IOException.
            throw new IOException(cause);
        }
    }
}
