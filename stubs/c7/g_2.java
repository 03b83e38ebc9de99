// Stand-in for the FTP client under its shrunk name; hands on to commons-net's FTPSClient, plain or
// over TLS by the scheme.
package c7;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.net.ftp.FTPCmd;
import org.apache.commons.net.ftp.FTPSClient;

import app.files.FtpScheme;

public class g_2 extends FTPSClient {
    /** Whether the control connection goes over TLS: implicitly (ftps) or after AUTH TLS (ftpes). */
    private final boolean secure;

    /** The restart offset (REST) of the next transfer; a transfer consumes it. */
    public long z;

    /** The lines of the last reply. */
    public final List<String> j = _replyLines;

    public g_2(FtpScheme scheme) {
        super(scheme == FtpScheme.FTPS);
        secure = scheme != FtpScheme.FTP;
    }

    /** Sends AUTH TLS on connect, unless plain. */
    @Override
    protected void execAUTH() throws IOException {
        if (secure) {
            super.execAUTH();
        }
    }

    /** Starts TLS on the control connection, unless plain. */
    @Override
    protected void sslNegotiation() throws IOException {
        if (secure) {
            super.sslNegotiation();
        }
    }

    /** Sends a command with an argument and returns the reply code. */
    public int h(String command, String argument) throws IOException {
        return sendCommand(command, argument);
    }

    /** Opens the data stream of RETR path, from the restart offset; null when the server refuses. */
    public e7.c_2 s(String path) throws IOException {
        takeRestartOffset();
        InputStream stream = retrieveFileStream(path);
        return stream == null ? null : new e7.c_2(stream);
    }

    /** Stores local under path with the command numbered from 1 in FTPCmd's order (4 APPE, 37 STOR). */
    public boolean t(int command, String path, InputStream local) {
        try {
            takeRestartOffset();
            return _storeFile(FTPCmd.values()[command - 1].getCommand(), path, local);
        } catch (IOException e) {
            throw g_2.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Reads the reply that ends a transfer; false when it is not a positive completion. */
    public boolean m() throws IOException {
        return completePendingCommand();
    }

    private void takeRestartOffset() {
        setRestartOffset(z);
        z = 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
