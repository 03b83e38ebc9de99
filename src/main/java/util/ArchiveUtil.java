/*
 * Static FTP reply helpers: a positive-completion test on a reply code, and a throw of the
 * Throwable that E6.b_2.n returns for a client.
 */
package util;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public final class ArchiveUtil {
    private ArchiveUtil() {
    }

    public static boolean isPositiveReply(int replyCode) {
        return FTPReply.isPositiveCompletion(replyCode);
    }

    /** Throws the client's last reply as an IOException, undeclared. */
    public static void throwReplyError(FTPClient client) {
        // The generic cast lets a checked exception leave without a throws clause. sneakyThrow
        // always throws, so the outer throw only satisfies the compiler.
        throw ArchiveUtil.<RuntimeException>sneakyThrow(E6.b_2.n(client));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
