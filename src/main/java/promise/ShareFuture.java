/*
 * Turns an sshj promise into an object whose get calls block for the response and then wrap it.
 */
package promise;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.schmizz.concurrent.Promise;
import net.schmizz.sshj.sftp.Response;
import net.schmizz.sshj.sftp.SFTPException;

import sftp.SftpResponse;

/** A pending SFTP response (sshj's promise); waiting gives an {@link SftpResponse}. */
public final class ShareFuture {
    private final Promise<Response, SFTPException> promise;

    public ShareFuture(Promise<Response, SFTPException> promise) {
        this.promise = promise;
    }

    public Object get() throws IOException {
        // Blocks with no time limit until the response or an SFTPException is delivered.
        return new SftpResponse(promise.retrieve());
    }

    public Object get(long timeout, TimeUnit unit) throws IOException {
        return new SftpResponse(promise.retrieve(timeout, unit));
    }

    public boolean isDone() {
        // True once either a response or an error has been delivered.
        return promise.isDelivered();
    }
}
