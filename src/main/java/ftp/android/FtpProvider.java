/*
 * Process-wide singleton: the private constructor leaves INSTANCE as the only provider.
 */
package ftp.android;

/**
 * The FTP file-system provider, one for the app.
 */
public final class FtpProvider {
    public static final FtpProvider INSTANCE = new FtpProvider();

    private FtpProvider() {
    }
}
