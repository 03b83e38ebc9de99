// Stands in for bcprov's ECPoint, handing on to it.
package X8;

import org.bouncycastle.math.ec.ECPoint;

public class p_2 {
    public final ECPoint point;
    /** The raw x coordinate. */
    public final a_2 b;

    public p_2(ECPoint point) {
        this.point = point;
        this.b = new a_2(point.getRawXCoord());
    }

    /** Normalizes to affine coordinates. */
    public p_2 p() {
        return new p_2(point.normalize());
    }

    /** Checks that the point is normalized, as the affine coordinates require. */
    public void b() {
        if (!point.isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    /** Whether this is the point at infinity. */
    public boolean l() {
        return point.isInfinity();
    }

    /** Doubles the point e times. */
    public p_2 x(int e) {
        return new p_2(point.timesPow2(e));
    }

    public p_2 v(p_2 other) {
        return new p_2(point.subtract(other.point));
    }

    public p_2 a(p_2 other) {
        return new p_2(point.add(other.point));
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
