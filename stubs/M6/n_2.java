// Stand-in for an HTTP/2 connection over a socket: its frame writer and its shutdown on failure.
package M6;

import java.io.IOException;
import java.net.Socket;

public final class n_2 {
    public final Socket socket;
    public final w_2 f2;
    public volatile a_2 closeCode;

    public n_2(Socket socket) throws IOException {
        this.socket = socket;
        this.f2 = new w_2(socket.getOutputStream());
    }

    /** Closes the connection: a GOAWAY with the connection code when it can still be sent, then the socket. */
    public void a(a_2 connectionCode, a_2 streamCode, IOException cause) {
        // Unlike okhttp, this ignores streamCode and cause, and its GOAWAY names stream 0 rather
        // than the last good stream.
        synchronized (this) {
            if (closeCode != null) {
                return;
            }
            closeCode = connectionCode;
        }
        try {
            f2.goAway(0, connectionCode);
        } catch (IOException ignored) {
            // The peer is gone already.
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
