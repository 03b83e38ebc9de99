/*
 * Forwards byte, short and int writes to a DataOutputStream, which writes multi-byte values high
 * byte first.
 */
package binary;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes bytes and big-endian integers.
 */
public class BinaryWriter {
    private final DataOutputStream out;

    public BinaryWriter(DataOutputStream out) {
        this.out = out;
    }

    public void writeByte(int value) throws IOException {
        // Only the low 8 bits of value are written.
        out.writeByte(value);
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void writeShort(int value) throws IOException {
        // Only the low 16 bits are written, so 0x12345 becomes the bytes 0x23 0x45.
        out.writeShort(value);
    }
}
