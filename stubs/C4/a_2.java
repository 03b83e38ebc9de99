// Stand-in for the Kotlin runtime's no-argument function type, under the name the code uses.
package C4;

public interface a_2 {
    Object a();
}
