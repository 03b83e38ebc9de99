/*
 * Wraps sshj's SFTP engine to open remote files and send prebuilt requests. It returns file
 * handles and futures from this package.
 */
package sftp;

import java.io.IOException;
import java.util.Set;

import net.schmizz.sshj.sftp.FileAttributes;
import net.schmizz.sshj.sftp.OpenMode;
import net.schmizz.sshj.sftp.PacketType;
import net.schmizz.sshj.sftp.SFTPEngine;

import promise.ShareFuture;

/** An SFTP session (sshj's SFTPEngine): opens files and sends requests. */
public final class SftpClient {
    public final SFTPEngine engine;

    public SftpClient(SFTPEngine engine) {
        this.engine = engine;
    }

    public ShareFuture send(SftpRequest request) throws IOException {
        // Sends without waiting; the ShareFuture blocks only when get is called.
        return new ShareFuture(engine.request(request.request));
    }

    /** Opens a remote file and returns its handle. */
    public SftpFileHandle open(String path, Set<OpenMode> modes) throws IOException {
        // Sends OPEN with the path in the remote charset, the mode bitmask and empty attributes.
        // It waits up to the engine's timeout and fails unless the reply is a HANDLE.
        byte[] handle = engine.request(engine.newRequest(PacketType.OPEN)
                        .putString(path, engine.getSubsystem().getRemoteCharset())
                        .putUInt32(OpenMode.toMask(modes))
                        .putFileAttributes(FileAttributes.EMPTY))
                .retrieve(engine.getTimeoutMs(), java.util.concurrent.TimeUnit.MILLISECONDS)
                .ensurePacketTypeIs(PacketType.HANDLE)
                .readBytes();
        // The server's handle bytes identify the file in every later request on it.
        return new SftpFileHandle(this, path, handle);
    }
}
