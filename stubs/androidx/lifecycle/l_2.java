// Stand-in for an obfuscated AndroidX lifecycle class that saved state recreates through its no-argument constructor.
package androidx.lifecycle;

public class l_2 {
    public l_2() {
    }
}
