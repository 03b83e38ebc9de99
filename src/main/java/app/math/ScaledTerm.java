/*
 * Pairs a Term with an IntVector of weights. Its degree is the inner degree times the last weight,
 * its value is the inner term's value unchanged, and equality requires both parts to be equal.
 */
package app.math;

import java.math.BigInteger;

public final class ScaledTerm implements Term {
    public final Term term;
    public final IntVector weights;

    public ScaledTerm(Term term, IntVector weights) {
        this.term = term;
        this.weights = weights;
    }

    public int getDegree() {
        // Requires at least one weight. For example, inner degree 1 with weights [2, 3] gives
        // degree 3.
        return this.term.getDegree() * this.weights.values[this.weights.values.length - 1];
    }

    public BigInteger getValue() {
        return this.term.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScaledTerm)) {
            return false;
        } else {
            ScaledTerm otherScaledTerm = (ScaledTerm)other;
            return this.term.equals(otherScaledTerm.term) && this.weights.equals(otherScaledTerm.weights);
        }
    }

    public int hashCode() {
        // Rotating the weights hash by 16 bits keeps equal term and weight hashes from cancelling
        // out to zero.
        return this.term.hashCode() ^ Integer.rotateLeft(this.weights.hashCode(), 16);
    }
}
