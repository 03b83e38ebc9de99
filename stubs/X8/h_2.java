// Stand-in for an obfuscated EC library's curve; hands on to bcprov's ECCurve.
package X8;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class h_2 {
    public final ECCurve curve;

    public h_2(ECCurve curve) {
        this.curve = curve;
    }

    /** Normalizes points[off, off + len) in place. */
    public void p(p_2[] points, int off, int len, a_2 iso) {
        ECPoint[] raw = raw(points, off + len);
        curve.normalizeAll(raw, off, len, iso == null ? null : iso.element);
        for (int i = off; i < off + len; i++) {
            points[i] = new p_2(raw[i]);
        }
    }

    /** A lookup table over the first len points. */
    public LookupTable b(p_2[] points, int len) {
        return new LookupTable(curve.createCacheSafeLookupTable(raw(points, len), 0, len));
    }

    private static ECPoint[] raw(p_2[] points, int len) {
        ECPoint[] raw = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            raw[i] = points[i].point;
        }
        return raw;
    }
}
