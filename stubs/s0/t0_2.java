// Stand-in for the AndroidX staggered-grid full-span item: c is its position.
package s0;

public class t0_2 {
    public int c;
}
