// Stand-in for the AndroidX RecyclerView view holder, under an obfuscated name.
package s0;

public class k0 {
}
