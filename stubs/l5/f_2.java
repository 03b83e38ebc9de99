// Stand-in for a LiveData that loads its value when active (q observers) and otherwise marks itself stale (W1).
package l5;

public class f_2 {
    public final kotlin.jvm.functions.Function0 loader;
    public int q;
    public boolean W1;
    public Object value;

    public f_2(kotlin.jvm.functions.Function0 loader) {
        this.loader = loader;
    }

    /** Loads the value now. */
    public void E() {
        value = loader.invoke();
        W1 = false;
    }
}
