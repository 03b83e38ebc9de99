/*
 * Wraps a BigInteger as a Term whose degree is always 1. Equality and hash code both go through
 * the wrapped value, so two Constants holding equal numbers behave as the same key in maps and
 * sets.
 */
package app.math;

import java.math.BigInteger;

public final class Constant implements Term {
    public final BigInteger value;

    public Constant(BigInteger value) {
        this.value = value;
    }

    public int getDegree() {
        return 1;
    }

    public BigInteger getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Constant)) {
            return false;
        } else {
            Constant otherConstant = (Constant)other;
            return this.value.equals(otherConstant.value);
        }
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
