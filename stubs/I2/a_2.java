// Stands in for an obfuscated SMB session (smbj's Session): its connection chain, id and send, handing on to smbj.
package I2;

import com.hierynomus.mssmb2.SMB2Packet;
import com.hierynomus.protocol.transport.TransportException;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.session.Session;

import java.io.IOException;
import java.io.UncheckedIOException;

public class a_2 {
    public static final ba.c_2 V1 = ba.e_2.b(a_2.class);

    /** The session's connection. */
    public static final class Connection {
        public final com.hierynomus.smbj.connection.Connection connection;
        public final Context x;

        Connection(com.hierynomus.smbj.connection.Connection connection) {
            this.connection = connection;
            this.x = new Context(connection.getConnectionContext());
        }
    }

    /** What the connection agreed with the server. */
    public static final class Context {
        public final Protocol b;

        Context(com.hierynomus.smbj.connection.ConnectionContext context) {
            this.b = new Protocol(context.getNegotiatedProtocol());
        }
    }

    /** The negotiated protocol, with its dialect. */
    public static final class Protocol {
        public final k2.h_2 e;

        Protocol(com.hierynomus.smbj.connection.NegotiatedProtocol protocol) {
            this.e = new k2.h_2(protocol.getDialect());
        }
    }

    public final Session session;
    public final Connection d;
    public final long c;

    public a_2(Session session) {
        this.session = session;
        this.d = new Connection(session.getConnection());
        this.c = session.getSessionId();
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
    public a_2 d(B2.b_2 path) {
        try {
            com.hierynomus.smbj.connection.Connection connection = client.connect(path.a, port);
            return new a_2(client, port, authentication, connection.authenticate(authentication));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Connects to a share of this session's host. */
    public Object a(String share) {
        return session.connectShare(share);
    }

    /** Sends a request; the returned holder's future gives the response packet. */
    public t2.b_2 k(k2.r_2 request) throws TransportException {
        java.util.concurrent.Future<SMB2Packet> response = session.send(request.packet);
        return new t2.b_2(response);
    }
}
