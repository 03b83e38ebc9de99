// Stand-in for the Kotlin runtime's Pair, under the name the code uses (c = first, d = second).
package o4;

import java.io.Serializable;
import java.util.Objects;

public final class e_2 implements Serializable {
    public final Object c;
    public final Object d;

    public e_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Objects.equals(c, ((e_2) other).c)
                && Objects.equals(d, ((e_2) other).d);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(c) * 31 + Objects.hashCode(d);
    }

    @Override
    public String toString() {
        return "(" + c + ", " + d + ")";
    }
}
