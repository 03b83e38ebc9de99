// Stand-in for the Kotlin runtime's closeFinally helper under the name the code uses.
package y5;

import java.io.Closeable;

public final class G_2 {
    private G_2() {
    }

    /**
     * Closes the resource; a failure while closing is added to cause when there is one and thrown
     * otherwise.
     */
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw G_2.<RuntimeException>sneaky(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
