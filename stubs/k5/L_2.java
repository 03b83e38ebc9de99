// Stand-in for a LiveData that loads its value when active (q observers) and otherwise marks itself stale (X1).
package k5;

public class L_2 {
    public final kotlin.jvm.functions.Function0 loader;
    public int q;
    public boolean X1;
    public Object value;

    public L_2(kotlin.jvm.functions.Function0 loader) {
        this.loader = loader;
    }

    /** Loads the value now. */
    public void E() {
        value = loader.invoke();
        X1 = false;
    }
}
