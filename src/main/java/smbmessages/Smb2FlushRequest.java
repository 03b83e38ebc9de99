/*
 * Collects the session and ids for a FLUSH and turns them into an SMB2Flush when the request is
 * sent.
 */
package smbmessages;

import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.mssmb2.SMB2MessageCommandCode;
import com.hierynomus.mssmb2.messages.SMB2Flush;
import com.hierynomus.smbj.session.Session;

/** An SMB2 FLUSH of an open file, built as smbj's SMB2Flush once its file id is set. */
public final class Smb2FlushRequest {
    public final Session session;
    public final long sessionId;
    public final long treeId;
    /**
     * Null after construction; it must be set before toPacket is called.
     */
    public SMB2FileId fileId;

    /** The structure size, command and credit charge are the ones SMB2Flush sets itself. */
    public Smb2FlushRequest(int structureSize, Session session, SMB2MessageCommandCode command, long sessionId,
            long treeId, int creditCharge) {
        this.session = session;
        this.sessionId = sessionId;
        this.treeId = treeId;
    }

    public SMB2Flush toPacket() {
        // Uses the dialect negotiated on the session's connection at the time toPacket runs.
        return new SMB2Flush(session.getConnection().getNegotiatedProtocol().getDialect(), fileId,
                sessionId, treeId);
    }
}
