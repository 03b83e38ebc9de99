/*
 * Holds a single value, b, typed only as Object.
 */
package k5;

/** What the image tab shows of an image: its location (a latitude, longitude pair), if recorded. */
public final class F_2 {
    public final Object b;

    public F_2(Object b) {
        this.b = b;
    }
}
