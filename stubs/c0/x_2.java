// Stand-in for the AndroidX emoji metadata: c holds its flags.
package c0;

public class x_2 {
    public final int c;

    public x_2(int c) {
        this.c = c;
    }
}
