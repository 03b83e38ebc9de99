// Stand-in for an insets library's apply-insets config: the padding flags (1 left, 2 top, 4 right, 8 bottom).
package C3;

public class b_2 {
    public final int paddingFlags;

    public b_2(int paddingFlags) {
        this.paddingFlags = paddingFlags;
    }
}
