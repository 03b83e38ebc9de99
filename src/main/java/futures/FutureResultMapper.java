/*
 * Gets the payload of a completed read by asking the response for its data.
 */
package futures;

import channel.FutureMapper;
import sftp.SftpResponse;

/** Maps an SFTP read response to the bytes it carries; an end-of-file status gives an empty buffer. */
public final class FutureResultMapper implements FutureMapper {

    /** The kind is not read here. */
    public FutureResultMapper(int kind) {
    }

    @Override
    public Object map(Object response) throws Exception {
        // The input must be an SftpResponse, or the cast throws ClassCastException; any exception
        // from readData passes out of map.
        return ((SftpResponse) response).readData();
    }
}
