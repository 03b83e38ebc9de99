// Stands in for the SMB plain buffer under an obfuscated name: a buffer over bytes already received.
package s2;

public class a_2 extends b_2 {
    /** Whether the bytes are there to be read, rather than room to write into. */
    public final boolean readable;

    public a_2(byte[] data, boolean readable, c_2 endian) {
        super(data, endian);
        this.readable = readable;
    }
}
