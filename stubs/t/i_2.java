// Stand-in for the AndroidX sparse-array helpers: a is the deleted-entry marker.
package t;

public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }
}
