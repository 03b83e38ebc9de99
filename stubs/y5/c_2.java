// Stand-in for the shrunk base of file channels: a SeekableByteChannel over block reads, positional writes, size and truncate.
package y5;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SeekableByteChannel;

public abstract class c_2 implements SeekableByteChannel {
    private final boolean append;
    private long position;
    private ByteBuffer block;
    private boolean open = true;

    /** The flags are not read here; append makes every write go to the end. */
    public c_2(int flags, boolean append) {
        this.append = append;
    }

    /** Appends the buffer to the end of the file. */
    public abstract void d(ByteBuffer buffer) throws IOException;

    /** Releases what the channel holds. */
    public abstract void e();

    /** Reads a block starting at position; an empty block is the end of the file. */
    public abstract ByteBuffer k(long position);

    /** The size of the file. */
    public abstract long n();

    /** Cuts the file to size. */
    public abstract void r(long size) throws IOException;

    /** Writes the buffer at position. */
    public abstract void y(long position, ByteBuffer buffer) throws IOException;

    @Override
    public synchronized int read(ByteBuffer destination) throws IOException {
        ensureOpen();
        if (block == null || !block.hasRemaining()) {
            block = k(position);
            if (!block.hasRemaining()) {
                block = null;
                return -1;
            }
        }
        int count = Math.min(block.remaining(), destination.remaining());
        ByteBuffer slice = block.duplicate();
        slice.limit(slice.position() + count);
        destination.put(slice);
        block.position(block.position() + count);
        position += count;
        return count;
    }

    @Override
    public synchronized int write(ByteBuffer source) throws IOException {
        // The channel's open mode is not checked here, whereas SeekableByteChannel specifies
        // NonWritableChannelException for writing to a channel not opened for writing.
        ensureOpen();
        block = null;
        int count = source.remaining();
        if (append) {
            d(source);
            position = n();
        } else {
            y(position, source);
            position += count;
        }
        return count;
    }

    @Override
    public synchronized long position() throws IOException {
        ensureOpen();
        return position;
    }

    @Override
    public synchronized SeekableByteChannel position(long newPosition) throws IOException {
        ensureOpen();
        if (newPosition < 0) {
            throw new IllegalArgumentException("position " + newPosition);
        }
        block = null;
        position = newPosition;
        return this;
    }

    @Override
    public synchronized long size() throws IOException {
        ensureOpen();
        return n();
    }

    @Override
    public synchronized SeekableByteChannel truncate(long size) throws IOException {
        ensureOpen();
        if (size < 0) {
            throw new IllegalArgumentException("size " + size);
        }
        if (size < n()) {
            block = null;
            r(size);
        }
        position = Math.min(position, size);
        return this;
    }

    @Override
    public synchronized boolean isOpen() {
        return open;
    }

    @Override
    public synchronized void close() {
        if (open) {
            open = false;
            e();
        }
    }

    private void ensureOpen() throws ClosedChannelException {
        if (!open) {
            throw new ClosedChannelException();
        }
    }
}
