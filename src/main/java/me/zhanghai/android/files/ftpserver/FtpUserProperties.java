/*
 * Gives the FTP server's account settings as a properties set, empty when users.properties is
 * absent and filled from it otherwise; a read failure propagates as IOException.
 */
package me.zhanghai.android.files.ftpserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.ftpserver.util.BaseProperties;

import application.ApplicationHolder;

/** The FTP server's accounts: users.properties in the app's files folder. */
public final class FtpUserProperties {
    private FtpUserProperties() {
    }

    /** Loads ftpserver.user.* properties from users.properties in the app's files folder, if present. */
    public static BaseProperties load() throws IOException {
        // Made before the existence check, so a missing file yields an empty set rather than null.
        BaseProperties properties = new BaseProperties();
        File file = new File(ApplicationHolder.getApplication().getFilesDir(), "users.properties");
        if (file.exists()) {
            // The try-with-resources closes the stream even when load throws.
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
        return properties;
    }
}
