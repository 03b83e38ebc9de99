/*
 * Download stream bound to one FTP client and its authority, whose close both ends the client's
 * pending transfer and gives the client back.
 */
package app.files;

import java.io.IOException;
import java.io.InputStream;

import me.zhanghai.android.files.provider.ftp.client.Authority;

import org.apache.commons.net.ftp.FTPClient;

import y5.u_2;

public final class AuthorityReadStream extends u_2 {
	public final Authority authority;
	public final FTPClient connection;

	public AuthorityReadStream(InputStream stream, Authority authority, FTPClient connection) {
		super(stream);
		this.authority = authority;
		this.connection = connection;
	}

	@Override
	public final void close() throws IOException {
		try {
			// The wrapped stream is closed first so the transfer ends before its completion reply
			// is read.
			super.close();
			// A failed transfer is only reported here; the client is released either way.
			if (!connection.completePendingCommand()) {
				E6.b_2.n(connection).printStackTrace();
			}
		} finally {
			FtpFiles.releaseClient(authority, connection);
		}
	}
}
