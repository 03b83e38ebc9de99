/*
 * Performs FTP file operations on paths, borrowing a logged-in client for each call from a pool of
 * idle clients per authority and returning it in finally. Streams and channels keep their client
 * until they are closed, and then it goes back to the same pool. The pool map is shared by all
 * threads and guarded by locking the map itself. Connecting and logging in happen outside that
 * lock.
 */
package app.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.NoSuchFileException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

import ftpfile.FtpFileInfo;
import me.zhanghai.android.files.provider.ftp.FtpPath;
import me.zhanghai.android.files.provider.ftp.client.Authority;

/**
 * FTP file operations over logged-in clients, kept in one pool of idle clients per authority.
 */
public final class FtpFiles {
    /**
     * Formats MFMT's fourteen-digit timestamp in UTC, so any part of the Instant below one second
     * is dropped.
     */
    private static final DateTimeFormatter MFMT_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            .withZone(ZoneOffset.UTC);

    /**
     * Clients are pushed and popped at the head, so the most recently released client is reused
     * first. Clients are shared only between equal Authority keys.
     */
    private static final Map<Authority, ArrayDeque<FTPClient>> idleClients = new HashMap<>();

    private FtpFiles() {
    }

    /**
     * An idle client of the authority, or a new one logged in, in passive binary mode, over TLS with
     * protected data connections (PROT P) for ftps and ftpes.
     */
    static FTPClient acquireClient(Authority authority) throws IOException {
        synchronized (idleClients) {
            ArrayDeque<FTPClient> idle = idleClients.get(authority);
            // Only the pool lookup is locked. When the pool is empty, two threads can each build a
            // new client, and both clients can later be pooled on release.
            if (idle != null && !idle.isEmpty()) {
                return idle.pop();
            }
        }
        // FTPSClient(true) uses implicit TLS, which is chosen for FTPS. FTPSClient(false) uses
        // explicit AUTH TLS, which is chosen for FTPES.
        FTPClient client = authority.scheme == FtpScheme.FTP ? new FTPClient()
                : new FTPSClient(authority.scheme == FtpScheme.FTPS);
        try {
            client.connect(authority.host, authority.port);
            if (!client.login(authority.username, authority.password)
                    || !client.setFileType(FTP.BINARY_FILE_TYPE)) {
                throw E6.b_2.n(client);
            }
            // PBSZ 0 must come before PROT P, which protects the data connections as well as the
            // control connection.
            if (client instanceof FTPSClient) {
                ((FTPSClient) client).execPBSZ(0);
                ((FTPSClient) client).execPROT("P");
            }
            // Passive mode is set only after a successful login and binary mode, so later
            // transfers open their data connections from this side.
            client.enterLocalPassiveMode();
            return client;
        } catch (IOException e) {
            // Only a connected client is disconnected, and the first IOException is rethrown
            // unchanged.
            if (client.isConnected()) {
                client.disconnect();
            }
            throw e;
        }
    }

    /** Gives a client back to the pool of its authority; a disconnected one is dropped. */
    public static void releaseClient(Authority authority, FTPClient client) {
        // A client that has lost its connection is not stored, and the pool is not locked for it.
        if (!client.isConnected()) {
            return;
        }
        synchronized (idleClients) {
            idleClients.computeIfAbsent(authority, key -> new ArrayDeque<>()).push(client);
        }
    }

    public static FtpFileInfo stat(FtpPath path, boolean noFollowLinks) throws IOException {
        FtpFileInfo info = statOrNull(path);
        if (info == null) {
            throw new NoSuchFileException(path.toString());
        }
        // Links are followed only when the caller allows it and the server gave a target. The
        // recursive call passes false, so a chain of links is followed to its end.
        if (info.isSymbolicLink() && !noFollowLinks && info.link != null) {
            // A relative target resolves against the parent folder: path "/a/b" with link "c"
            // gives "/a/c", while "/x" is used as given.
            String parent = path.path.substring(0, path.path.lastIndexOf('/') + 1);
            return stat(new FtpPath(path.authority, info.link.startsWith("/") ? info.link : parent + info.link),
                    false);
        }
        return info;
    }

    /** The entry of the path (MLST), or null when the server says it is not there. */
    public static FtpFileInfo statOrNull(FtpPath path) throws IOException {
        FTPClient client = acquireClient(path.authority);
        try {
            // mlistFile sends MLST and returns null on a negative reply, which the reply code
            // below then sorts.
            FTPFile file = client.mlistFile(path.path);
            if (file != null) {
                return new FtpFileInfo(file);
            }
            // Some servers answer 501 rather than 550 for a path that is not there.
            int reply = client.getReplyCode();
            if (reply == FTPReply.FILE_UNAVAILABLE || reply == FTPReply.SYNTAX_ERROR_IN_ARGUMENTS) {
                return null;
            }
            throw E6.b_2.n(client);
        } finally {
            // finally gives the client back after a success, a null result or an error alike.
            releaseClient(path.authority, client);
        }
    }

    /** The entries of a directory (MLSD). */
    public static List<FtpFileInfo> list(FtpPath directory) throws IOException {
        FTPClient client = acquireClient(directory.authority);
        try {
            FTPFile[] files = client.mlistDir(directory.path);
            // The final reply must be 2xx even when entries were parsed. Any other code throws.
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
                throw E6.b_2.n(client);
            }
            List<FtpFileInfo> entries = new ArrayList<>();
            for (FTPFile file : files) {
                entries.add(new FtpFileInfo(file));
            }
            return entries;
        } finally {
            releaseClient(directory.authority, client);
        }
    }

    public static void delete(FtpPath path, boolean isDirectory) throws IOException {
        FTPClient client = acquireClient(path.authority);
        try {
            // RMD is used for directories and DELE otherwise. A false result means the reply was
            // not a success.
            if (!(isDirectory ? client.removeDirectory(path.path) : client.deleteFile(path.path))) {
                throw E6.b_2.n(client);
            }
        } finally {
            releaseClient(path.authority, client);
        }
    }

    public static void createDirectory(FtpPath path) throws IOException {
        FTPClient client = acquireClient(path.authority);
        try {
            if (!client.makeDirectory(path.path)) {
                throw E6.b_2.n(client);
            }
        } finally {
            releaseClient(path.authority, client);
        }
    }

    /** Sets the modified time (MFMT), to the second. */
    public static void setLastModifiedTime(FtpPath path, Instant time) throws IOException {
        FTPClient client = acquireClient(path.authority);
        try {
            // A false return from MFMT means the server refused the time, and it throws.
            String value = MFMT_TIME.format(time);
            if (!client.setModificationTime(path.path, value)) {
                throw E6.b_2.n(client);
            }
        } finally {
            releaseClient(path.authority, client);
        }
    }

    /** Downloads the file; closing the stream gives the client back. */
    public static AuthorityReadStream openInputStream(FtpPath path) throws IOException {
        // The client is released here only on IOException. On success it belongs to the returned
        // stream.
        FTPClient client = acquireClient(path.authority);
        try {
            InputStream stream = client.retrieveFileStream(path.path);
            if (stream == null) {
                throw E6.b_2.n(client);
            }
            return new AuthorityReadStream(stream, path.authority, client);
        } catch (IOException e) {
            releaseClient(path.authority, client);
            throw e;
        }
    }

    /** Uploads to the file, replacing it; closing the stream gives the client back. */
    public static AuthorityWriteStream openOutputStream(FtpPath path) throws IOException {
        // Works like openInputStream, and STOR replaces any existing file.
        FTPClient client = acquireClient(path.authority);
        try {
            OutputStream stream = client.storeFileStream(path.path);
            if (stream == null) {
                throw E6.b_2.n(client);
            }
            return new AuthorityWriteStream(stream, path.authority, client);
        } catch (IOException e) {
            releaseClient(path.authority, client);
            throw e;
        }
    }

    /** A random-access channel on the file, with a client of its own until it is closed. */
    public static FtpFileChannel newByteChannel(FtpPath path, boolean append) throws IOException {
        // The acquired client stays out of the pool until the channel's e releases it through
        // FtpClientOwner.
        return new FtpFileChannel(acquireClient(path.authority), new FtpClientOwner(path.authority), path.path,
                append);
    }
}
