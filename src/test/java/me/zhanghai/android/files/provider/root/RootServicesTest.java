/*
 * Checks what TaskCallable returns for several integer kinds. Kind 7, passed with R0.a_2, and kind
 * 19 open a path and yield a ParcelFileDescriptor whose contents read gives back. Kind 22 yields a
 * FileSystemBinder around a path's file system. Kind 23 yields an attribute view that can delete
 * the file. The nested DocumentsProvider serves whatever file the static served field names, so a
 * document Uri resolves to a real file the test prepared.
 */
package me.zhanghai.android.files.provider.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.cache.TaskCallable;
import me.zhanghai.android.files.provider.common.ServerPath;
import me.zhanghai.android.files.provider.document.DocumentPath;
import me.zhanghai.android.files.provider.linux.LinuxPath;
import me.zhanghai.android.files.provider.remote.ParcelableException;
import me.zhanghai.android.files.provider.remote.RemotePosixFileAttributeView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootServicesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Static because Robolectric creates the provider itself. The test sets this field before
     * registering the provider.
     */
    private static File served;

    public static final class DocumentsProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the served file in the requested mode, whatever Uri was asked for.
            return ParcelFileDescriptor.open(served, ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * The remaining overrides only satisfy ContentProvider and return empty values; openFile
         * is the only override that serves data.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String read(Object descriptor) throws Exception {
        // Read through the descriptor without closing the ParcelFileDescriptor, whose close needs
        // java.io opened to Robolectric on Java 17.
        try (FileInputStream in = new FileInputStream(((ParcelFileDescriptor) descriptor).getFileDescriptor())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void descriptorsOpenReadOnlyForLinuxAndDocumentPaths() throws Exception {
        File file = folder.newFile("a.txt");
        Files.writeString(file.toPath(), "linux");
        assertEquals("linux", read(new TaskCallable(new R0.a_2(7), new LinuxPath(file.getPath())).invoke()));
        served = folder.newFile("b.txt");
        Files.writeString(served.toPath(), "document");
        Robolectric.setupContentProvider(DocumentsProvider.class, "docs");
        assertEquals("document", read(new TaskCallable(19, new DocumentPath(Uri.parse("content://docs/b"))).invoke()));
        try {
            // A ServerPath is rejected here with an IllegalArgumentException whose message is the
            // path string.
            new TaskCallable(19, new ServerPath(null, "/remote")).invoke();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("/remote", expected.getMessage());
        }
    }

    @Test
    public void rootServiceGivesInterfacesForFileSystemsAndAttributeViews() throws Exception {
        File file = folder.newFile("c.txt");
        LinuxPath path = new LinuxPath(file.getPath());
        Object fileSystem = new TaskCallable(22, path.getFileSystem()).invoke();
        // The binder is expected to hold the very same file system instance the path returns.
        assertSame(path.getFileSystem(), ((RootFileService.FileSystemBinder) fileSystem).fileSystem);
        RemotePosixFileAttributeView view = (RemotePosixFileAttributeView) new TaskCallable(23, new y5.S_2(path)).invoke();
        // Deleting through the returned view removes the real file.
        view.delete(new ParcelableException());
        assertFalse(file.exists());
    }
}
