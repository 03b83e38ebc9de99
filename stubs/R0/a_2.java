// Stand-in for an image loader component marker, told apart by its kind.
package R0;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
