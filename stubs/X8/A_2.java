// Stands in for bcprov's ECPointMap, handing on to one.
package X8;

import org.bouncycastle.math.ec.ECPointMap;

public class A_2 {
    public final ECPointMap pointMap;

    public A_2(ECPointMap pointMap) {
        this.pointMap = pointMap;
    }
}
