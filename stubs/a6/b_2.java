// Stands in for a merged holder class; for Kyber it holds the symmetric primitives (q: hash G, y: XOF J).
package a6;

public final class b_2 {
    public Object q;
    public Object y;

    public b_2(Object first, Object second) {
        q = first;
        y = second;
    }
}
