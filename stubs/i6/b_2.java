// Stand-in for an obfuscated library's decorator bound to a closeable.
package i6;

public interface b_2 {
    /** Runs the decorator on the closeable. */
    void a(AutoCloseable closeable);
}
