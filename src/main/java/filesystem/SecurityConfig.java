/*
 * Immutable pairing of a URI scheme with the provider that serves it; both fields are fixed at
 * construction.
 */
package filesystem;

import ftp.android.FtpProvider;

/**
 * A URI scheme served by the FTP provider with its transport security.
 */
public final class SecurityConfig {
    public final String scheme;
    public final FtpProvider provider;

    public SecurityConfig(String scheme, FtpProvider provider) {
        this.scheme = scheme;
        this.provider = provider;
    }
}
