// Stand-in for an obfuscated library class that the code uses in several roles; here a log entry
// (its text and the Throwable d), the binder context (x), and the action-mode callback wrapper
// (q the callback, x the context, y the wrapped menus).
package a6;

public class b_2 {
    public Object d;
    public Object x;
    public Object q;
    public Object y;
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

    /** An action-mode callback wrapper: the callback and its context. */
    public b_2(android.view.ActionMode.Callback q, android.content.Context x) {
        this.message = null;
        this.q = q;
        this.x = x;
        this.y = new t.j(0);
    }

    /** The framework action mode for the support action mode. */
    public android.view.ActionMode w(Y5.a_2 mode) {
        return mode;
    }

    @Override
    public String toString() {
        return message != null ? message : super.toString();
    }
}
