/*
 * Appends fields to the sshj request in call order, so callers must set them in the packet's
 * layout: offset, then length or data.
 */
package sftp;

import net.schmizz.sshj.sftp.Request;

/** An SFTP request being filled in, after its handle: offset, length and data (sshj's Request). */
public final class SftpRequest {
    public final Request request;

    public SftpRequest(Request request) {
        this.request = request;
    }

    public void setOffset(long offset) {
        // Written as an unsigned 64-bit field.
        request.putUInt64(offset);
    }

    public void setLength(int length) {
        request.putUInt32(length);
    }

    public void writeData(byte[] data, int offset, int length) {
        // Written as a length-prefixed SSH string.
        request.putString(data, offset, length);
    }
}
