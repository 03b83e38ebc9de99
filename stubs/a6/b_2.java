// Stand-in for an obfuscated library class that the code uses in several roles; here a log entry
// (its text and the Throwable d) and the binder context (x).
package a6;

public class b_2 {
    public Object d;
    public Object x;
    private final String message;

    /** A log entry: its text, and the Throwable that goes with it, or null. */
    public b_2(String message, Throwable d) {
        this.message = message;
        this.d = d;
    }

    /** A binder context whose x is the binder. */
    public b_2(Object x) {
        this.message = null;
        this.x = x;
    }

    @Override
    public String toString() {
        return message != null ? message : super.toString();
    }
}
