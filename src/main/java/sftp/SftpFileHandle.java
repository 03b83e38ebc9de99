/*
 * An sshj RemoteFile that also keeps its client, so requests for this file can be built here and
 * sent through client.send.
 */
package sftp;

import java.io.IOException;

import net.schmizz.sshj.sftp.RemoteFile;

/** An open remote file (sshj's RemoteFile) with the client it belongs to. */
public final class SftpFileHandle extends RemoteFile {
    public final SftpClient client;

    public SftpFileHandle(SftpClient client, String path, byte[] handle) {
        super(client.engine, path, handle);
        this.client = client;
    }

    /** A request of the given type that already names this file's handle. */
    public SftpRequest newRequest(SftpOpType type) {
        // The inherited newRequest has already written this file's handle, so callers add only the
        // offset and what follows it.
        return new SftpRequest(newRequest(type.packetType));
    }

    public void setSize(long size) throws IOException {
        setLength(size);
    }
}
