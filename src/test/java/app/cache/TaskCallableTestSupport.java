/*
 * Lets tests throw checked exceptions undeclared: the cast to T is erased, so any Throwable passes
 * unchanged.
 */
package app.cache;

final class TaskCallableTestSupport {
    private TaskCallableTestSupport() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
