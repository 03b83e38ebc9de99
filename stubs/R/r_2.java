// Stand-in for the AndroidX RecyclerView item-holder info (a view's bounds), under an obfuscated name.
package R;

public class r_2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
