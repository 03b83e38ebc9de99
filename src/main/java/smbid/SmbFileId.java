package smbid;

import com.hierynomus.mssmb2.SMB2FileId;

/** The id of an open SMB file (smbj's SMB2FileId). */
public final class SmbFileId {
    public final SMB2FileId id;

    public SmbFileId(SMB2FileId id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
