/*
 * Upload stream counterpart that, on close, completes the FTP transfer and releases the client.
 */
package app.files;

import java.io.IOException;
import java.io.OutputStream;

import me.zhanghai.android.files.provider.ftp.client.Authority;

import org.apache.commons.net.ftp.FTPClient;

import y5.v_2;

public final class AuthorityWriteStream extends v_2 {
	public final Authority authority;

	public final FTPClient connection;

	public AuthorityWriteStream(OutputStream stream, Authority authority, FTPClient connection) {
		super(stream);
		this.authority = authority;
		this.connection = connection;
	}

	@Override
	public final void close() throws IOException {
		try {
			super.close();
			if (!connection.completePendingCommand()) {
				// Unlike the read side, a failed completion is thrown from close, after the
				// finally block releases the client.
				throw E6.b_2.n(connection);
			}
		} finally {
			FtpFiles.releaseClient(authority, connection);
		}
	}
}
