/*
 * An immutable holder for the o4.e_2 given to the constructor.
 */
package s5;

/** What the video tab shows of a video: its location (latitude, longitude), if recorded. */
public final class c_2 {
    public final o4.e_2 e;

    public c_2(o4.e_2 e) {
        this.e = e;
    }
}
