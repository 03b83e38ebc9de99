// Stand-in for an obfuscated FTP anonymous authentication.
package s7;

public class a_2 implements m7.a_2 {
}
