/*
 * Presents a map's keys as a Set, with Boolean.TRUE as the marker value. Every operation goes to
 * the map, so the map's ordering and thread behavior carry over.
 */
package collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** A set whose elements are the keys of a map, so the map decides equality (identity for IdentityHashMap). */
public final class MapBackedSet<E> extends AbstractSet<E> implements SimpleSet<E> {
    private final Map<E, Boolean> map;

    public MapBackedSet(Map<E, Boolean> map) {
        this.map = map;
    }

    @Override
    public boolean add(E element) {
        // put returns null only when the key was absent, so add reports true just for new
        // elements.
        return map.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public boolean remove(Object element) {
        // Every stored value is TRUE, so a non-null result means the element was present.
        return map.remove(element) != null;
    }

    @Override
    public Iterator<E> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
