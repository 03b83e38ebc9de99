// Stand-in for the AndroidX emoji span, which marks a range with its metadata.
package c0;

public class y_2 {
    public final x_2 a;

    public y_2(x_2 a) {
        this.a = a;
    }
}
