/*
 * Converts a failed read's error into the form the channel reports. IOExceptions go through the
 * channel's translateException, and any other value is returned unchanged.
 */
package futures;

import java.io.IOException;

import app.remote.RemoteFileChannel;
import channel.FutureMapper;

/** Maps a failed SFTP read through the channel's exception translation. */
public final class FutureErrorMapper implements FutureMapper {
    private final RemoteFileChannel channel;

    /** The kind is not read here. */
    public FutureErrorMapper(int kind, RemoteFileChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object map(Object error) {
        // A null error fails the instanceof test and is returned as null.
        return error instanceof IOException ? channel.translateException((IOException) error) : error;
    }
}
