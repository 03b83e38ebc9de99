// Stand-in for the image loader's size dimension under its shrunk name; a plain instance is an undefined dimension.
package k3;

public class a_2 {
}
