/*
 * Anything with an integer degree and a BigInteger value, such as Constant.
 */
package app.math;

import java.math.BigInteger;

public interface Term {
    int getDegree();
    BigInteger getValue();
}
