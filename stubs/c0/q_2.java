// Stand-in for the AndroidX emoji processing callback interface, under an obfuscated name.
package c0;

public interface q_2 {
    boolean f(CharSequence sequence, int start, int end, x_2 metadata);

    Object b();
}
