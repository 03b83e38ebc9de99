// Stand-in for an image loader's keyer type.
package T0;

public interface b_2 {
}
