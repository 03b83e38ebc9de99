// Stands in for RecyclerView's isolated StableIdStorage: the next global stable id to hand out.
package R3;

public final class d_2 {
    public long d;
}
