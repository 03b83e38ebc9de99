/*
 * Builds the READ packet once, at construction, using the dialect the session's connection
 * negotiated.
 */
package smbmessages;

import com.hierynomus.mssmb2.SMB2FileId;
import com.hierynomus.mssmb2.messages.SMB2ReadRequest;
import com.hierynomus.smbj.session.Session;

/** An SMB2 READ of length bytes at offset (smbj's SMB2ReadRequest). */
public final class Smb2ReadRequest {
    public final SMB2ReadRequest packet;

    public Smb2ReadRequest(Session session, SMB2FileId fileId, long sessionId, long treeId, long offset,
            int length) {
        // Example: offset 65536 and length 8192 ask for bytes 65536 through 73727.
        packet = new SMB2ReadRequest(session.getConnection().getNegotiatedProtocol().getDialect(),
                fileId, sessionId, treeId, offset, length);
    }
}
