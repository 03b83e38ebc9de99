// Stand-in for the AndroidX notification helpers, under an obfuscated name.
package F;

public final class k_2 {
    private k_2() {
    }

    /** The text cut to at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
