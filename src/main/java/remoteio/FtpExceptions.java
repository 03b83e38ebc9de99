/*
 * Closes a remote channel after an interrupt and sets the thread's interrupt flag again.
 */
package remoteio;

import java.io.IOException;

import channel.AbstractRemoteChannel;

/** What a remote channel does when its thread was interrupted during a request. */
public final class FtpExceptions {
    private FtpExceptions() {}

    /** Closes the channel, as an interrupted NIO channel is, and keeps the thread's interrupt status. */
    public static void handleInterrupt(AbstractRemoteChannel channel) {
        try {
            channel.close();
        } catch (IOException | RuntimeException e) {
            // The interrupt is what gets reported; a failed close adds nothing to it.
        }
        // Setting the flag again lets callers further up the stack still see the interrupt.
        Thread.currentThread().interrupt();
    }
}
