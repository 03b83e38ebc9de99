/*
 * Applies time changes to one FTP path through FtpFiles. Only a last-modified time is written;
 * last-access or creation times are refused with UnsupportedOperationException. With noFollowLinks
 * set, any last-modified change is refused before the server is contacted. IOExceptions are
 * converted through FtpExceptions and rethrown undeclared by sneakyThrow.
 */
package ftp.android;

import D4.l_2;

import app.files.FtpFiles;
import app.files.FtpScheme;

import G3.f_2;

import exceptions.FtpExceptions;

import java.time.Instant;

import java.io.IOException;

import me.zhanghai.android.files.provider.ftp.FtpPath;

public final class FtpBasicAttributeView implements G3.a_2 {
    public final boolean noFollowLinks;
    public final FtpPath path;

    public FtpBasicAttributeView(FtpPath ftpPath, boolean noFollowLinks) {
        l_2.e("path", ftpPath);
        this.path = ftpPath;
        this.noFollowLinks = noFollowLinks;
    }

    static {
        // Ensures the provider is initialized.
        FtpProvider.INSTANCE.getClass();
        kotlin.collections.SetsKt.setOf(new String[]{"basic", FtpScheme.FTP.scheme});
    }

    @Override
    public final void a(f_2 lastModifiedTime, f_2 lastAccessTime, f_2 createTime) {
        try {
            if (lastModifiedTime != null) {
                if (this.noFollowLinks) {
                    throw new UnsupportedOperationException("NOFOLLOW_LINKS");
                }
                try {
                    Instant instant = lastModifiedTime.toInstant();
                    l_2.d("toInstant(...)", instant);
                    FtpFiles.setLastModifiedTime(path, instant);
                } catch (IOException e) {
                    throw FtpExceptions.toFileSystemException(e, path.toString(), null);
                }
            }
            // These checks come after the write, so passing a modified time together with an
            // access or creation time changes the modified time and then throws.
            if (lastAccessTime != null) {
                throw new UnsupportedOperationException("lastAccessTime");
            }
            if (createTime != null) {
                throw new UnsupportedOperationException("createTime");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
