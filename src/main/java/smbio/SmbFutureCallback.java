/*
 * Works as one of two mappers chosen by kind: one turns read responses into data, the other
 * translates failures.
 */
package smbio;

import java.nio.ByteBuffer;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.mssmb2.messages.SMB2ReadResponse;
import com.hierynomus.smbj.common.SMBRuntimeException;

import app.remote.RemoteFileChannel;
import channel.FutureMapper;

/**
 * Maps an SMB read. Kind 0 maps the response to its data (empty at the end of the file); kind 1
 * maps a failure through the channel's SMB exception translation.
 */
public final class SmbFutureCallback implements FutureMapper {
    private final RemoteFileChannel channel;
    private final int kind;

    public SmbFutureCallback(RemoteFileChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 1) {
            // Only an SMBRuntimeException is translated; any other value passes through unchanged.
            return value instanceof SMBRuntimeException
                    ? channel.translateSmbException((SMBRuntimeException) value) : value;
        }
        // Any kind other than 1 takes this path and expects an SMB2ReadResponse.
        SMB2ReadResponse response = (SMB2ReadResponse) value;
        NtStatus status = NtStatus.valueOf(response.getHeader().getStatusCode());
        // End of file becomes an empty buffer rather than an error, so readers see zero bytes.
        if (status == NtStatus.STATUS_END_OF_FILE) {
            return ByteBuffer.allocate(0);
        }
        if (status != NtStatus.STATUS_SUCCESS) {
            // Any other status throws SMBApiException with the response header and the channel's
            // handle.
            throw new SMBApiException(response.getHeader(), "Read failed for " + channel.handle);
        }
        return ByteBuffer.wrap(response.getData());
    }
}
