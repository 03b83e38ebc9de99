package smbshare;

import java.io.Closeable;

import com.hierynomus.smbj.share.File;

import smbid.SmbFileId;
import smbinfo.FileStandardInformation;
import smbio.SmbWriteRequest;

/** An open file on a share (smbj's File). */
public final class SmbFile extends SmbFileBase implements Closeable {
    public final File file;

    public SmbFile(SmbTree tree, File file) {
        super(tree, new SmbFileId(file.getFileId()));
        this.file = file;
    }

    @Override
    public void close() {
        file.close();
    }

    /** Writes the request's bytes at its offset and returns how many were written. */
    public int write(SmbWriteRequest request) {
        return (int) file.write(request);
    }

    /** Queries the file's standard information. */
    public Object getFileInformation(Class<?> type) {
        if (type != FileStandardInformation.class) {
            throw new IllegalArgumentException("Unsupported information class " + type.getName());
        }
        return new FileStandardInformation(file.getFileInformation(
                com.hierynomus.msfscc.fileinformation.FileStandardInformation.class).getEndOfFile());
    }

    @Override
    public String toString() {
        return file.getUncPath();
    }
}
