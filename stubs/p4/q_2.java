// Stand-in for the Kotlin runtime's empty list, under the name the code uses.
package p4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class q_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final q_2 c = new q_2();

    private q_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
