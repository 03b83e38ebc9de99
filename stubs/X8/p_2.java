// Stands in for bcprov's ECPoint, handing on to it.
package X8;

import org.bouncycastle.math.ec.ECPoint;

public class p_2 {
    public final ECPoint point;

    public p_2(ECPoint point) {
        this.point = point;
    }

    /** The point mapped by map. */
    public p_2 t(A_2 map) {
        return new p_2(map.pointMap.map(point));
    }

    /** The negated point. */
    public p_2 o() {
        return new p_2(point.negate());
    }
}
