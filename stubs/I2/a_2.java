// Stands in for an obfuscated SMB session holder: smbj's Session and its id, with a re-route to other hosts over the same credentials.
package I2;

import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.common.SmbPath;
import com.hierynomus.smbj.session.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.UncheckedIOException;

public class a_2 {
    public static final Logger logger = LoggerFactory.getLogger(a_2.class);

    public final Session session;
    public final long sessionId;

    public a_2(Session session) {
        this.session = session;
        this.sessionId = session.getSessionId();
    }

    private SMBClient client;
    private int port;
    private AuthenticationContext authentication;

    /** A session that can also reach other hosts with the same credentials. */
    public a_2(SMBClient client, int port, AuthenticationContext authentication, Session session) {
        this(session);
        this.client = client;
        this.port = port;
        this.authentication = authentication;
    }

    /** A session with the same credentials on the path's host. */
    public a_2 getNestedSession(SmbPath path) {
        try {
            com.hierynomus.smbj.connection.Connection connection = client.connect(path.getHostname(), port);
            return new a_2(client, port, authentication, connection.authenticate(authentication));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Connects to a share of this session's host. */
    public Object connectShare(String share) {
        return session.connectShare(share);
    }
}
