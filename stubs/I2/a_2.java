// Stands in for smbj's Session; it hands on to smbj's Session of the same connection settings.
package I2;

import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;

import java.io.IOException;
import java.io.UncheckedIOException;

public class a_2 {
    public static final ba.c_2 V1 = ba.e_2.b(a_2.class);
    private final SMBClient client;
    private final int port;
    private final AuthenticationContext authentication;
    public final Session session;

    public a_2(SMBClient client, int port, AuthenticationContext authentication, Session session) {
        this.client = client;
        this.port = port;
        this.authentication = authentication;
        this.session = session;
    }

    /** A session with the same credentials on the path's host. */
    public a_2 d(B2.b_2 path) {
        try {
            Connection connection = client.connect(path.a, port);
            return new a_2(client, port, authentication, connection.authenticate(authentication));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Connects to a share of this session's host. */
    public Object a(String share) {
        return session.connectShare(share);
    }
}
