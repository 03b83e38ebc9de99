// Stand-in for the Kotlin runtime's closeFinally, under the name the code uses.
package y5;

import java.io.Closeable;

public final class G_2 {
    private G_2() {
    }

    /**
     * Closes the resource. With a primary failure, a close failure is added to it as suppressed;
     * without one, the close failure itself is thrown.
     */
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw G_2.<RuntimeException>sneakyThrow(e);
            }
            cause.addSuppressed(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
