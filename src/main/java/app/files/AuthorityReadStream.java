package app.files;

import java.io.IOException;

import me.zhanghai.android.files.provider.ftp.client.Authority;

import y5.u_2;

/**
 * Closing this stream gives the client back to FtpFiles for its authority.
 */
public final class AuthorityReadStream extends u_2 {
	public final Authority authority;
	public final c7.g_2 connection;

	public AuthorityReadStream(e7.c_2 stream, Authority authority, c7.g_2 connection) {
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
			// A failed transfer is only reported here; the client is released either way.
			if (!connection.m()) {
				E6.b_2.n(connection).printStackTrace();
			}
		} finally {
			// Released in finally, so the client is returned even when super.close throws.
			FtpFiles.releaseClient(authority, connection);
		}
	}
}
