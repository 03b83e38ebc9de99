/*
 * Checks how an SmbPath splits into a share name and a backslash-separated path inside that share.
 * It then lists a folder on a local SMB peer through TaskCallable kind 11, reusing
 * ServerRootListingTest.names, and checks that SmbRegistry is empty afterwards.
 */
package me.zhanghai.android.files.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.TreeSet;

import app.coroutines.SmbRegistry;
import me.zhanghai.android.files.provider.smb.SmbFileSystem;
import me.zhanghai.android.files.provider.smb.SmbPath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.SmbPeer;

/** Under Robolectric: smbj reads the platform's Build when it sees one on the class path. */
@RunWith(RobolectricTestRunner.class)
public class SmbRootListingTest {
    @Test
    public void smbShareIsListedThroughThePathsShareValue() throws Exception {
        SmbPath path = new SmbFileSystem("127.0.0.1", 445, "u").getPath("/share/dir/sub");
        // For /share/dir/sub, the first segment becomes the share and the rest is joined with
        // backslashes, giving dir\sub.
        assertEquals(new o4.e_2("share", "dir\\sub"), path.shareAndPath.getValue());
        try (SmbPeer smb = new SmbPeer()) {
            Files.createDirectory(smb.root.resolve("music"));
            Files.writeString(smb.root.resolve("music/song.ogg"), "x");
            // The server path begins with the share name and then the folder inside it, so only
            // song.ogg is listed.
            assertEquals(new TreeSet<>(List.of("song.ogg")), ServerRootListingTest.names(11, new SmbServer("127.0.0.1", smb.port,
                    SmbPeer.USER, SmbPeer.PASSWORD, "/" + SmbPeer.SHARE + "/music")));
            assertTrue(SmbRegistry.servers.isEmpty());
        }
    }
}
