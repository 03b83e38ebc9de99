// Stand-in for the Kotlin runtime's string helpers, under the names the code uses.
package L4;

public final class o_2 {
    private o_2() {
    }

    /** startsWith, optionally ignoring case. */
    public static boolean I0(String string, String prefix, boolean ignoreCase) {
        return string.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** toLongOrNull: the decimal value of the string, or null when it is not a long. */
    public static Long K0(String string) {
        try {
            return Long.valueOf(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
