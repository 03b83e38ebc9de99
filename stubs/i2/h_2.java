// Stands in for an SMB directory-entry record under an obfuscated name: b is the offset to the next entry, 0 for the last.
package i2;

public class h_2 {
    public long b;
}
