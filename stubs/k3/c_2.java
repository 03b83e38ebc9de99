// Stands in for the download engine's settings under an obfuscated name: b the memory-cache delay, e the network thread count.
package k3;

public class c_2 {
    public static final c_2 a = new c_2();

    /** Milliseconds a new task's progress stays in the memory cache before it moves to the database. */
    public long b = 2000;

    /** Threads that download at the same time. */
    public final int e = 3;
}
