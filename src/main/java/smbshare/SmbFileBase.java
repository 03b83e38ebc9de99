package smbshare;

import smbid.SmbFileId;

/** An open entry on a share: the tree it belongs to and its file id. */
public class SmbFileBase {
    public final SmbTree tree;
    public final SmbFileId fileId;

    public SmbFileBase(SmbTree tree, SmbFileId fileId) {
        this.tree = tree;
        this.fileId = fileId;
    }
}
