// Stands in for the SMB buffer's byte order type under an obfuscated name.
package s2;

public class c_2 {
    /** Big-endian byte order. */
    public static final c_2 b = new c_2(false);
    /** Little-endian byte order, that of SMB. */
    public static final c_2 c = new c_2(true);

    public final boolean littleEndian;

    private c_2(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }
}
