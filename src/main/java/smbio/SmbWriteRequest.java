/*
 * Feeds smbj a buffer's remaining bytes as chunks, starting at the given file offset.
 */
package smbio;

import java.nio.ByteBuffer;

import com.hierynomus.smbj.io.ByteBufferByteChunkProvider;

/** The remaining bytes of a buffer, written at a file offset. */
public final class SmbWriteRequest extends ByteBufferByteChunkProvider {
    public SmbWriteRequest(long offset, ByteBuffer buffer) {
        // The superclass takes the buffer first and the offset second.
        super(buffer, offset);
    }
}
