/*
 * Shared Constant instances for 2 and 3, each created once at class load.
 */
package app.math;

import java.math.BigInteger;

public abstract class SmallConstants {
    public static final Constant TWO = new Constant(BigInteger.valueOf(2L));
    public static final Constant THREE = new Constant(BigInteger.valueOf(3L));
}
