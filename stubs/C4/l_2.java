// Stand-in for the Kotlin runtime's one-argument function type, under the name the code uses.
package C4;

public interface l_2 {
    Object h(Object argument);
}
