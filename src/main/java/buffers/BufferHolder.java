/*
 * Adapts a public, replaceable ByteBuffer to an InputStream. Each read consumes bytes from the
 * buffer's current position, and a null or drained buffer reads as end of stream.
 */
package buffers;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the remaining bytes of a buffer, which may be replaced or cleared; a null buffer is empty.
 */
public final class BufferHolder extends InputStream {
    public ByteBuffer buffer;

    @Override
    public int read() {
        // Masking with 0xFF turns a stored byte of -1 into 255, so -1 can only mean end of stream.
        return buffer == null || !buffer.hasRemaining() ? -1 : buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] array, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (buffer == null || !buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(array, offset, count);
        return count;
    }
}
