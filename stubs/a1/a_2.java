// Stand-in for the image loader's pixel opacity of an animated drawable.
package a1;

public enum a_2 {
    UNCHANGED,
    OPAQUE
}
