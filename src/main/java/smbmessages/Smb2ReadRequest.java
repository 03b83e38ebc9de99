package smbmessages;

import com.hierynomus.mssmb2.messages.SMB2ReadRequest;
import com.hierynomus.smbj.session.Session;

import smbid.SmbFileId;

/** An SMB2 READ of length bytes at offset (smbj's SMB2ReadRequest). */
public final class Smb2ReadRequest {
    public final SMB2ReadRequest packet;

    public Smb2ReadRequest(Session session, SmbFileId fileId, long sessionId, long treeId, long offset,
            int length) {
        packet = new SMB2ReadRequest(session.getConnection().getNegotiatedProtocol().getDialect(),
                fileId.id, sessionId, treeId, offset, length);
    }
}
