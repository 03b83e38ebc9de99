// Stand-in for an obfuscated FTP user properties store; hands on to ftpserver-core's BaseProperties and loads the app's users file.
package u7;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import application.ApplicationHolder;

import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.util.BaseProperties;

public class a_2 extends BaseProperties {
    /** Loads ftpserver.user.* properties from users.properties in the app's files folder, if present. */
    public a_2() throws IOException {
        File file = new File(ApplicationHolder.getApplication().getFilesDir(), "users.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                load(in);
            }
        }
    }

    public boolean b(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public int c(String key) throws FtpException {
        return getInteger(key);
    }
}
