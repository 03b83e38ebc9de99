// Stands in for Kotlin's string builder helper.
package w;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
