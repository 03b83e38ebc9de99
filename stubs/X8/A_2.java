// Stands in for bcprov's ECPointMap and EC point multipliers, handing on to bcprov.
package X8;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.FixedPointUtil;

public class A_2 {
    public final ECPointMap pointMap;

    public A_2(ECPointMap pointMap) {
        this.pointMap = pointMap;
    }

    /** k times the point. */
    public p_2 w(p_2 point, BigInteger k) {
        return new p_2(point.point.multiply(k));
    }

    /** a P + b Q. */
    public static p_2 J(p_2 p, BigInteger a, p_2 q, BigInteger b) {
        return new p_2(ECAlgorithms.sumOfTwoMultiplies(p.point, a, q.point, b));
    }

    /** The comb size of the curve: the bit length of its order, or of its field. */
    public static int h(h_2 curve) {
        return FixedPointUtil.getCombSize(curve.curve);
    }
}
