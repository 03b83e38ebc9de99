// Stand-in for the Kotlin runtime's char-sequence helpers, under the names the code uses.
package L4;

public final class h_2 {
    private h_2() {
    }

    /** lastIndex: the index of the last character, -1 when empty. */
    public static int Q0(CharSequence text) {
        return text.length() - 1;
    }
}
