// Stands in for the SMB byte buffer under an obfuscated name: the bytes, the read position c and the byte order.
package s2;

public class b_2 {
    public final byte[] a;
    /** The read position. */
    public int c;
    public final c_2 d;

    public b_2(byte[] data, c_2 endian) {
        a = data;
        d = endian;
    }
}
