/*
 * Runnable that dispatches to its owner by a fixed index. run calls the owner's startForeground
 * for index 27 and does nothing for any other index.
 */
package callbacks;

import app.ftpserver.core.Delegate;

/** Runs the owner's callback with the given index. 27: the FTP server's notification refresh. */
public class IndexedCallback implements Runnable {
    private final int index;
    private final Delegate owner;

    public IndexedCallback(int index, Delegate owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (index == 27) {
            owner.startForeground();
        }
    }
}
