/*
 * Two static copy helpers. One pumps a whole input stream into an output stream in 8192-byte
 * chunks and reports progress; the other fills an array from a stream. Neither closes the streams
 * it is given.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import progress.ProgressListener;

public final class StreamCopier {
    private StreamCopier() {
    }

    /**
     * Copies input to output; the listener gets the bytes copied since its last call, at most once
     * per interval and once at the end.
     */
    public static void copy(InputStream input, OutputStream output, long intervalMillis, ProgressListener listener)
            throws IOException {
        byte[] buffer = new byte[8192];
        long unreported = 0;
        long lastReport = System.currentTimeMillis();
        for (int count; (count = input.read(buffer)) != -1; ) {
            output.write(buffer, 0, count);
            unreported += count;
            long now = System.currentTimeMillis();
            // The clock is checked after every chunk, so with an interval of 0 each chunk is
            // reported: three reads of 8192 bytes give three calls of 8192.
            if (listener != null && now - lastReport >= intervalMillis) {
                listener.onProgress(unreported);
                unreported = 0;
                lastReport = now;
            }
        }
        // Sends the part not yet reported, so the reported counts add up to the total copied. An
        // empty input produces no call.
        if (listener != null && unreported > 0) {
            listener.onProgress(unreported);
        }
    }

    /** Reads into the array from offset until it is full or the input ends; returns the count read. */
    public static int copy(InputStream input, byte[] array, int offset) throws IOException {
        int position = offset;
        // A full array ends the loop, so an offset equal to array.length returns 0. For example,
        // an array of 10 at offset 4 with only 3 bytes left in the input returns 3.
        for (int count; position < array.length
                && (count = input.read(array, position, array.length - position)) != -1; ) {
            position += count;
        }
        return position - offset;
    }
}
