// Stand-in for the Kotlin runtime's char-sequence helpers, under the names the code uses.
package L4;

public final class h_2 {
    private h_2() {
    }

    /** lastIndex: the index of the last character, -1 when empty. */
    public static int Q0(CharSequence text) {
        return text.length() - 1;
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String k1(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
