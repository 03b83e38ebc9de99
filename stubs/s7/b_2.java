// Stand-in for an obfuscated FTP username and password authentication.
package s7;

public class b_2 implements m7.a_2 {
    public final String a;
    public final String b;

    public b_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
