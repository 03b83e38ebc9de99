// Stands in for a holder of an endomorphism's point map.
package B7;

public final class e_2 {
    public final Object d;

    public e_2(Object pointMap) {
        d = pointMap;
    }
}
