/*
 * Integer array wrapper with content-based equals and hashCode, usable as a hash key.
 */
package app.math;

import arrays.IntArrays;

import java.util.Arrays;

public final class IntVector {
    public final int[] values;

    public IntVector(int[] values) {
        this.values = IntArrays.copy(values);
    }

    public boolean equals(Object other) {
        return this == other ? true : other instanceof IntVector && Arrays.equals(this.values, ((IntVector)other).values);
    }

    public int hashCode() {
        if (this.values == null) {
            return 0;
        } else {
            // Starts from length + 1 and folds the elements from last to first, multiplying by 257
            // and then XORing. For [1, 2]: 3*257=771, 771^2=769, then 769*257=197633, and
            // 197633^1=197632.
            int hash = this.values.length + 1;

            for(int i = this.values.length - 1; i >= 0; --i) {
                hash *= 257;
                hash ^= this.values[i];
            }

            return hash;
        }
    }
}
