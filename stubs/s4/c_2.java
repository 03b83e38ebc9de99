// Stand-in for the Kotlin runtime's Continuation under the name the code uses.
package s4;

/**
 * Declares neither context nor resumeWith, unlike Kotlin's Continuation.
 */
public interface c_2 {
}
