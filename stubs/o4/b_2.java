// Stand-in for the Kotlin runtime's Lazy under the name the code uses.
package o4;

public interface b_2 {
    Object getValue();
}
