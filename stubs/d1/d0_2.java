// Stand-in for an SVG element that may carry a view box (o).
package d1;

public class d0_2 {
    public q_2 o;
}
