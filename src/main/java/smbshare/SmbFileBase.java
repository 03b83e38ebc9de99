/*
 * Holds the tree and the SMB2 file id that together name an open entry in requests.
 */
package smbshare;

import com.hierynomus.mssmb2.SMB2FileId;

/** An open entry on a share: the tree it belongs to and its file id. */
public class SmbFileBase {
    public final SmbTree tree;
    public final SMB2FileId fileId;

    public SmbFileBase(SmbTree tree, SMB2FileId fileId) {
        this.tree = tree;
        this.fileId = fileId;
    }
}
