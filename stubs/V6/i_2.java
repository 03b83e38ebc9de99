// Stand-in for okio's BufferedSink; hands on to okio's own.
package V6;

import java.io.IOException;

public final class i_2 {
    public final okio.BufferedSink a;

    public i_2(okio.BufferedSink sink) {
        this.a = sink;
    }

    /** Writes the byte string; an IOException passes through undeclared. */
    public i_2 q(k_2 byteString) {
        try {
            a.write(byteString.a);
        } catch (IOException e) {
            throw i_2.<RuntimeException>sneaky(e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
