// Stand-in for an image loader's mapper type.
package U0;

public interface a_2 {
}
