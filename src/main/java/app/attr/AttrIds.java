package app.attr;

/** Attribute resource ids. */
public abstract class AttrIds {
    /**
     * Holds a single attribute id, read at index 0.
     */
    public static final int[] attrIds = {2130969829};
}
