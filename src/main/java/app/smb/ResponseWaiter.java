package app.smb;

import com.rapid7.helper.smbj.io.SMB2Exception;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.channels.InterruptedByTimeoutException;
import java.util.EnumSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k2.h_2;
import k2.r_2;
import k2.t_2;

import z2.b_2;

/** Sends requests on a session and waits for their responses. */
public abstract class ResponseWaiter {

    public final h_2 protocol;
    public final I2.a_2 session;
    public final long sessionId;
    public final long timeout;

    public ResponseWaiter(I2.a_2 session, b_2 config) {
        this.protocol = (h_2) session.d.x.b.e;
        this.session = session;
        this.sessionId = session.c;
        this.timeout = config.m;
    }

    /**
     * Waits at most timeout milliseconds for the response. It throws if the value mapped from the
     * response header is not in enumSet.
     */
    public final r_2 sendAndReceive(r_2 request, EnumSet enumSet) throws IOException {
        t2.b_2 pendingRequest;
        try {
            pendingRequest = this.session.k(request);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        r_2 response;
        try {
            response = (r_2) pendingRequest.c.get(this.timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            InterruptedIOException interruptedIOException = new InterruptedIOException();
            interruptedIOException.initCause(e);
            throw interruptedIOException;
        } catch (TimeoutException e) {
            // A timeout becomes InterruptedByTimeoutException, which is an IOException subtype,
            // and the original exception is kept as the cause.
            InterruptedByTimeoutException timeoutException = new InterruptedByTimeoutException();
            timeoutException.initCause(e);
            throw timeoutException;
        } catch (ExecutionException e) {
            throw new IOException(e);
        }
        t_2 header = (t_2) response.b();
        if (!enumSet.contains(f2.a_2.c(header.j))) {
            throw new SMB2Exception(header.header, "expected=" + enumSet);
        }
        return response;
    }
}
