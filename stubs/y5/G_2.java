// Stand-in for the Kotlin runtime's closeFinally, under the name the code uses.
package y5;

import java.io.Closeable;

public final class G_2 {
    private G_2() {
    }

    /** Closes a nullable closeable; a close failure is added to the cause, or thrown when there is none. */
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
            p4.u_2.g(cause, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
