// Stand-in for an obfuscated FTP authentication request type.
package m7;

public interface a_2 {
}
