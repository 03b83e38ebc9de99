/*
 * Reads a disk share's session, ids, timeout and read limit once at construction, then sends flush
 * and read requests through the session and sets a file's end. A flush waits for its reply and
 * checks the status. A read returns its future without waiting. Transport, timeout and interrupt
 * failures surface as SMBRuntimeException.
 */
package smbshare;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.mssmb2.SMB2Packet;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.protocol.transport.TransportException;
import com.hierynomus.smbj.common.SMBRuntimeException;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.TreeConnect;

import smbinfo.FileEndOfFileInformation;
import smbmessages.Smb2FlushRequest;
import smbmessages.Smb2ReadRequest;

/** A connected disk share (smbj's DiskShare) with the ids and limits its requests carry. */
public final class SmbTree {
    public final DiskShare share;
    public final Session session;
    public final long sessionId;
    public final long treeId;
    public final long transactTimeout;
    public final int maxReadSize;

    public SmbTree(DiskShare share) {
        // Every id and limit is copied here, so each reflects the tree connect as it was at
        // construction.
        TreeConnect treeConnect = share.getTreeConnect();
        this.share = share;
        this.session = treeConnect.getSession();
        this.sessionId = session.getSessionId();
        this.treeId = treeConnect.getTreeId();
        this.transactTimeout = treeConnect.getConfig().getTransactTimeout();
        // The largest read the server negotiated, which a READ's length can be capped at.
        this.maxReadSize = treeConnect.getNegotiatedProtocol().getMaxReadSize();
    }

    /** Sends a flush and waits for it; a status outside the options fails with SMBApiException. */
    public SMB2Packet sendReceive(Smb2FlushRequest request, String action, SMB2FileId fileId,
            SmbOptions options, long timeout) {
        SMB2Packet response;
        try {
            Future<SMB2Packet> future = session.send(request.toPacket());
            // The timeout is in milliseconds; running past it throws TimeoutException, which is
            // wrapped below.
            response = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TransportException | ExecutionException | TimeoutException e) {
            throw new SMBRuntimeException(e);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the flag, so it is set again before wrapping.
            Thread.currentThread().interrupt();
            throw new SMBRuntimeException(e);
        }
        // Example: with DEFAULT options, a STATUS_END_OF_FILE reply throws, and the message names
        // the action and the file id.
        if (!options.accepted.contains(NtStatus.valueOf(response.getHeader().getStatusCode()))) {
            throw new SMBApiException(response.getHeader(), action + " failed for " + fileId);
        }
        return response;
    }

    public Future<SMB2Packet> execute(Smb2ReadRequest request) {
        try {
            // Returns without waiting; a send failure is wrapped here, while errors in the reply
            // appear only when the future is read.
            return session.send(request.packet);
        } catch (TransportException e) {
            throw new SMBRuntimeException(e);
        }
    }

    public void setFileInformation(SMB2FileId fileId, FileEndOfFileInformation information) {
        // Converts the local holder into smbj's FileEndOfFileInformation, which carries endOfFile
        // as the file's new length.
        share.setFileInformation(fileId,
                new com.hierynomus.msfscc.fileinformation.FileEndOfFileInformation(information.endOfFile));
    }
}
