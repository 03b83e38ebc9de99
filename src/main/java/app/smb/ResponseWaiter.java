/*
 * Sends SMB2 requests on an smbj session and blocks until the reply arrives, turning each kind of
 * failure into an IOException subtype. The constructor reads the negotiated dialect, the session
 * id and the transact timeout once. sendAndReceive then uses the session and that timeout for
 * every request, and accepts a reply only if its status is one the caller listed.
 */
package app.smb;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2Dialect;
import com.hierynomus.mssmb2.SMB2Packet;
import com.hierynomus.mssmb2.SMB2PacketHeader;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.session.Session;
import com.rapid7.helper.smbj.io.SMB2Exception;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.channels.InterruptedByTimeoutException;
import java.util.EnumSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Sends requests on a session and waits for their responses. */
public abstract class ResponseWaiter {

    public final SMB2Dialect dialect;
    public final Session session;
    public final long sessionId;
    /**
     * Transact timeout from the config, read as milliseconds by sendAndReceive.
     */
    public final long timeout;

    public ResponseWaiter(Session session, SmbConfig config) {
        this.dialect =
                session.getConnection().getConnectionContext().getNegotiatedProtocol().getDialect();
        this.session = session;
        this.sessionId = session.getSessionId();
        this.timeout = config.getTransactTimeout();
    }

    /**
     * Waits at most timeout milliseconds for the response. It throws if the response header's
     * status is not in acceptedStatuses.
     */
    public final SMB2Packet sendAndReceive(SMB2Packet request, EnumSet<NtStatus> acceptedStatuses)
            throws IOException {
        Future<SMB2Packet> pendingRequest;
        try {
            pendingRequest = this.session.send(request);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        SMB2Packet response;
        try {
            response = pendingRequest.get(this.timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            InterruptedIOException interruptedIOException = new InterruptedIOException();
            interruptedIOException.initCause(e);
            throw interruptedIOException;
        } catch (TimeoutException e) {
            InterruptedByTimeoutException timeoutException = new InterruptedByTimeoutException();
            timeoutException.initCause(e);
            throw timeoutException;
        } catch (ExecutionException e) {
            throw new IOException(e);
        }
        SMB2PacketHeader header = response.getHeader();
        // The raw status code is mapped to NtStatus and checked against the caller's set; a reply
        // with any status outside it, even one the server reports as successful, throws
        // SMB2Exception carrying the header.
        if (!acceptedStatuses.contains(NtStatus.valueOf(header.getStatusCode()))) {
            throw new SMB2Exception(header, "expected=" + acceptedStatuses);
        }
        return response;
    }
}
