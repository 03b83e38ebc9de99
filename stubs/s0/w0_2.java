// Stands in for ViewBoundsCheck's BoundFlags: which orderings of child and parent edges are wanted.
package s0;

public final class w0_2 {
    /** Wanted flags: per comparison, 1 for greater, 2 for equal, 4 for less. */
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /**
     * Whether each comparison wanted holds: child start against parent start (bits 0-3), child start
     * against parent end (4-7), child end against parent start (8-11), child end against parent end
     * (12-15).
     */
    public boolean a() {
        return holds(0, e, c) && holds(4, e, d) && holds(8, f, c) && holds(12, f, d);
    }

    private boolean holds(int shift, int child, int parent) {
        int wanted = b & (7 << shift);
        return wanted == 0 || (wanted & (compare(child, parent) << shift)) != 0;
    }
}
