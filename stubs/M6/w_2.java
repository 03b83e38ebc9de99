// Stand-in for an HTTP/2 frame writer (RFC 9113 frame layout), writing control frames on a stream.
package M6;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class w_2 {
    private final DataOutputStream out;

    public w_2(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** Writes a PING frame carrying the two payload words. */
    public synchronized void k(int payload1, int payload2, boolean ack) throws IOException {
        header(8, 6, ack ? 1 : 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    /** Writes a GOAWAY frame with the last stream id and the error code. */
    public synchronized void goAway(int lastStreamId, a_2 errorCode) throws IOException {
        header(8, 7, 0);
        out.writeInt(lastStreamId);
        out.writeInt(errorCode.httpCode);
        out.flush();
    }

    private void header(int length, int type, int flags) throws IOException {
        out.writeByte(length >>> 16);
        out.writeShort(length);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(0);
    }
}
