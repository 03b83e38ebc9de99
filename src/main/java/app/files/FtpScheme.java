/*
 * Each constant carries its URI scheme text, and FtpFiles chooses the client and TLS mode by
 * constant.
 */
package app.files;

/**
 * The URI schemes of FTP: plain, implicit TLS and explicit TLS.
 */
public enum FtpScheme {
    FTP("ftp"),
    FTPS("ftps"),
    FTPES("ftpes");

    public final String scheme;

    FtpScheme(String scheme) {
        this.scheme = scheme;
    }
}
