// Stands in for the SMB directory-entry decoder type under an obfuscated name: reads one entry at the buffer's read position.
package i2;

import com.hierynomus.protocol.commons.buffer.Buffer;

public interface o_2 {
    Object b(s2.b_2 buffer) throws Buffer.BufferException;
}
