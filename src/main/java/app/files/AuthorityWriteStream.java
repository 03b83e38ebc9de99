package app.files;

import java.io.IOException;

import me.zhanghai.android.files.provider.ftp.client.Authority;

import y5.v_2;

/**
 * Unlike the read stream, a failed transfer makes close throw.
 */
public final class AuthorityWriteStream extends v_2 {
	public final Authority authority;

	public final c7.g_2 connection;

	public AuthorityWriteStream(X1.b_2 stream, Authority authority, c7.g_2 connection) {
		super(stream);
		this.authority = authority;
		this.connection = connection;
	}

	@Override
	public final void close() throws IOException {
		Authority authority = this.authority;
		c7.g_2 connection = this.connection;
		try {
			super.close();
			if (!connection.m()) {
				// The client is still released by the finally block below.
				throw E6.b_2.n(connection);
			}
		} finally {
			FtpFiles.releaseClient(authority, connection);
		}
	}
}
