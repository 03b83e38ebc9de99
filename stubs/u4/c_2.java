// Stand-in for the Kotlin runtime's compiled-coroutine base (ContinuationImpl) under the name the code uses.
package u4;

/**
 * Holds no coroutine context and has no resumeWith, unlike Kotlin's ContinuationImpl.
 */
public abstract class c_2 implements s4.c_2 {
    public final c_2 completion;

    public c_2(c_2 completion) {
        this.completion = completion;
    }

    /** Resumes the suspended function with a result. */
    public abstract Object k(Object result);
}
