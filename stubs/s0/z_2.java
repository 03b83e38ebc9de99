// Stands in for LinearLayoutManager's pending saved state (the anchor position to restore).
package s0;

public final class z_2 {
    public int c = -1;
}
