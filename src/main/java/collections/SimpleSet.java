package collections;

import java.util.Set;

/** A set. */
public interface SimpleSet<E> extends Set<E> {
}
