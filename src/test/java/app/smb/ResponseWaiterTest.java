/*
 * Sends SMB2 echo packets through a ResponseWaiter bound to an authenticated session. The waiter
 * returns the response when its status is in the allowed set, and otherwise throws an
 * SMB2Exception that carries the status actually received. The test uses a local SMB peer and
 * creates a fresh packet for every send.
 */
package app.smb;

import static org.junit.Assert.*;

import java.util.EnumSet;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2Packet;
import com.hierynomus.mssmb2.messages.SMB2Echo;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.rapid7.helper.smbj.io.SMB2Exception;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.SmbPeer;

@RunWith(RobolectricTestRunner.class)
public class ResponseWaiterTest {

    @Test
    public void sendsAndAcceptsOnlyTheListedStatuses() throws Exception {
        // The same config object goes to both the client and the waiter.
        SmbConfig config = SmbConfig.createDefaultConfig();
        try (SmbPeer peer = new SmbPeer(); SMBClient client = new SMBClient(config);
             Connection connection = client.connect("127.0.0.1", peer.port)) {
            Session session = connection.authenticate(
                    new AuthenticationContext(SmbPeer.USER, SmbPeer.PASSWORD.toCharArray(), null));
            // The waiter is instantiated as an empty anonymous subclass.
            ResponseWaiter waiter = new ResponseWaiter(session, config) {};
            SMB2Packet response = waiter.sendAndReceive(echo(waiter), EnumSet.of(NtStatus.STATUS_SUCCESS));
            assertTrue(response instanceof SMB2Echo);
            try {
                // The echo succeeds on the server, but only ACCESS_DENIED is accepted here, so the
                // call must throw. The exception reports the real STATUS_SUCCESS, not one of the
                // allowed values.
                waiter.sendAndReceive(echo(waiter), EnumSet.of(NtStatus.STATUS_ACCESS_DENIED));
                fail();
            } catch (SMB2Exception expected) {
                assertEquals(NtStatus.STATUS_SUCCESS, expected.getStatus());
            }
        }
    }

    /**
     * The header takes the waiter's dialect and session id so the server accepts the packet within
     * this session. A new packet is built per call rather than resent.
     */
    private static SMB2Packet echo(ResponseWaiter waiter) {
        SMB2Echo echo = new SMB2Echo(waiter.dialect);
        echo.getHeader().setSessionId(waiter.sessionId);
        return echo;
    }
}
