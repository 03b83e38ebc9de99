// Stand-in for the image loader's scale (fill or fit) under its shrunk name.
package Y0;

public enum g_2 {
    FILL,
    FIT
}
