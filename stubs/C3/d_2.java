// Stand-in for an insets library's initial view state: a the padding, b the margins.
package C3;

public class d_2 {
    public final J.b_2 a;
    public final J.b_2 b;

    public d_2(J.b_2 a, J.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
