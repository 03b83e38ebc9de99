// Stand-in for the Kotlin runtime's string helpers, under the names the code uses.
package L4;

public final class o_2 {
    private o_2() {
    }

    /** startsWith, optionally ignoring case. */
    public static boolean I0(String string, String prefix, boolean ignoreCase) {
        return string.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
