/*
 * Holds two shared security configurations, one each for the FTPS and FTPES schemes, both bound to
 * FtpProvider.INSTANCE and built once at class load.
 */
package ftp.android;

import app.files.FtpScheme;

import filesystem.SecurityConfig;

public abstract class FtpSecurityOptions {
    public static final SecurityConfig ftpsOption;
    public static final SecurityConfig ftpesOption;

    static {
        ftpsOption = new SecurityConfig(FtpScheme.FTPS.scheme, FtpProvider.INSTANCE);
        ftpesOption = new SecurityConfig(FtpScheme.FTPES.scheme, FtpProvider.INSTANCE);
    }
}
