/*
 * Wraps an sshj response with status checks and readers for the attribute and data replies the
 * file channel receives.
 */
package sftp;

import java.nio.ByteBuffer;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.sftp.PacketType;
import net.schmizz.sshj.sftp.Response;
import net.schmizz.sshj.sftp.SFTPException;

/** An SFTP response (sshj's Response). */
public final class SftpResponse {
    public final Response response;

    public SftpResponse(Response response) {
        this.response = response;
    }

    /** Throws the server's error unless this is an OK status. */
    public void checkStatus() throws SFTPException {
        response.ensureStatusPacketIsOK();
    }

    /** Throws the server's error unless this response has the given type. */
    public void expect(SftpOpType type) throws SFTPException {
        response.ensurePacketTypeIs(type.packetType);
    }

    public SftpAttributes getAttributes() throws SFTPException {
        // Only the size is kept from the attributes.
        return new SftpAttributes(response.readFileAttributes().getSize());
    }

    /** The bytes of a DATA response; an end-of-file status gives an empty buffer. */
    public ByteBuffer readData() throws SFTPException, Buffer.BufferException {
        if (response.getType() == PacketType.DATA) {
            // readBytes() refuses items over 32 KiB, and one READ asks for up to 1 MiB.
            byte[] data = new byte[response.readUInt32AsInt()];
            response.readRawBytes(data);
            return ByteBuffer.wrap(data);
        }
        // Any reply other than DATA must be an EOF status; any other status throws.
        response.ensureStatusIs(Response.StatusCode.EOF);
        // An empty buffer tells the reader it has reached end of file.
        return ByteBuffer.allocate(0);
    }
}
