// Stands in for the download engine's utility class under an obfuscated name.
package k3;

public class e_2 {
    /** Flags of the engine's log output; none are set. */
    public static int a;
}
