/*
 * Runs one suspendable icon load written as a hand-built state machine. The first call stores the
 * path and starts the loader. A later, resumed call returns the result the continuation holds.
 */
package app.icon.loader;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads the icon of the APK file whose path is the first of the pair, through the factory's
 * package icon loader. Runs as a suspendable step whose state lives in an IconLoadContinuation.
 */
public final class IconLoadTask implements R0.h_2 {
    public final o4.e_2 data;
    public final X0.m_2 options;
    public final N0.i_2 imageLoader;
    public final PackageInfoLoader packageIconLoader;
    public final R0.a_2 memoryCache;
    public final R0.a_2 diskCache;

    public IconLoadTask(o4.e_2 data, X0.m_2 options, N0.i_2 imageLoader, PackageInfoLoader packageIconLoader,
            R0.a_2 memoryCache, R0.a_2 diskCache) {
        this.data = data;
        this.options = options;
        this.imageLoader = imageLoader;
        this.packageIconLoader = packageIconLoader;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

    @Override
    public Object a(s4.c_2 completion) {
        IconLoadContinuation continuation;
        // A continuation of this task with the sign bit set is being resumed.
        if (completion instanceof IconLoadContinuation && ((IconLoadContinuation) completion).outer == this
                && (((IconLoadContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (IconLoadContinuation) completion;
            // Clearing the sign bit restores the real state: Integer.MIN_VALUE + 1 minus
            // Integer.MIN_VALUE is 1, so the resumed call lands on case 1.
            continuation.state -= Integer.MIN_VALUE;
        } else {
            // A fresh call wraps completion in a new continuation that starts at state 0. A
            // completion that is not a u4.c_2 is passed as null.
            continuation = new IconLoadContinuation(this, completion instanceof u4.c_2 ? (u4.c_2) completion : null);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.state) {
            case 0: {
                F3.q_2 path = (F3.q_2) data.c;
                continuation.path = path;
                // State becomes 1 before the loader runs, so a suspension resumes into case 1.
                // When the loader returns at once, its value goes straight back.
                continuation.state = 1;
                Object result = packageIconLoader.a(path, options, imageLoader).a(continuation);
                return result == suspended ? suspended : result;
            }
            case 1:
                return continuation.result;
            default:
                // Any other state means the continuation was resumed without having been started
                // here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
