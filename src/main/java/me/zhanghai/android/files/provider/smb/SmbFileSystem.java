/*
 * Lists folders on an SMB server. session() logs in once, the first time it is needed, with the
 * password registered for this host, port and user, and keeps that session for later calls.
 * newDirectoryStream takes the share and in-share path from SmbPath and opens the share for this
 * one listing. It then returns the children as paths. session() and close() are synchronized, so
 * concurrent first calls make one connection.
 */
package me.zhanghai.android.files.provider.smb;

import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.SmbRegistry;
import me.zhanghai.android.files.storage.SmbServer;

/** An SMB server's files, over one session made on first use with the registered account. */
public final class SmbFileSystem extends F3.e_2 {
    private final String host;
    private final int port;
    private final String username;
    private SMBClient client;
    private Session session;

    public SmbFileSystem(String host, int port, String username) {
        this.host = host;
        this.port = port;
        this.username = username;
    }

    public SmbPath getPath(String path) {
        return new SmbPath(this, path);
    }

    private synchronized Session session() throws IOException {
        if (session == null) {
            SmbServer server = SmbRegistry.find(host, port, username);
            if (server == null) {
                throw new IOException("No account for " + username + "@" + host + ":" + port);
            }
            client = new SMBClient();
            Connection connection = client.connect(host, port);
            // The password goes over as a char array, and the domain is left null.
            session = connection.authenticate(new AuthenticationContext(username, server.password.toCharArray(), null));
        }
        return session;
    }

    @Override
    public F3.d_2<F3.q_2> newDirectoryStream(F3.q_2 directory) throws IOException {
        SmbPath path = (SmbPath) directory;
        // The pair is computed once per path object and cached there; null means the path names no
        // share, as for "/".
        o4.e_2 shareAndPath = (o4.e_2) path.shareAndPath.getValue();
        if (shareAndPath == null) {
            throw new IOException("No share in " + path);
        }
        List<F3.q_2> entries = new ArrayList<>();
        // try-with-resources closes the share when the listing ends, even if the listing throws.
        try (DiskShare share = (DiskShare) session().connectShare((String) shareAndPath.c)) {
            for (FileIdBothDirectoryInformation information : share.list((String) shareAndPath.d)) {
                String name = information.getFileName();
                // The server's entries for the folder itself and its parent are skipped, so only
                // real children are returned.
                if (!name.equals(".") && !name.equals("..")) {
                    entries.add(path.resolve(name));
                }
            }
        }
        return me.zhanghai.android.files.provider.common.ServerPath.stream(entries);
    }

    @Override
    public synchronized void close() throws IOException {
        // Closing the client ends its connections; if no session was ever made, nothing happens.
        if (client != null) {
            client.close();
        }
    }
}
