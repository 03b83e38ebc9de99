/*
 * Wraps an open smbj File together with its tree and file id, for writing, querying and closing.
 */
package smbshare;

import java.io.Closeable;

import com.hierynomus.msfscc.fileinformation.FileQueryableInformation;
import com.hierynomus.smbj.share.File;

import smbio.SmbWriteRequest;

/** An open file on a share (smbj's File). */
public final class SmbFile extends SmbFileBase implements Closeable {
    public final File file;

    public SmbFile(SmbTree tree, File file) {
        // The file id comes from the smbj File, so the base fields and the wrapped file always
        // agree.
        super(tree, file.getFileId());
        this.file = file;
    }

    @Override
    public void close() {
        file.close();
    }

    /** Writes the request's bytes at its offset and returns how many were written. */
    public int write(SmbWriteRequest request) {
        // smbj's long byte count is narrowed to int.
        return (int) file.write(request);
    }

    /** Queries the file's information of the given class. */
    public <F extends FileQueryableInformation> F getFileInformation(Class<F> type) {
        return file.getFileInformation(type);
    }

    @Override
    public String toString() {
        // Prints as the file's UNC path.
        return file.getUncPath();
    }
}
