// Stand-in for an obfuscated alignment: c is the mask (alignment - 1).
package n3;

public enum a_2 {
    ONE(0), FOUR(3);

    public final int c;

    a_2(int c) {
        this.c = c;
    }
}
