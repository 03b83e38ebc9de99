/*
 * Exercises ActionLambda case by case: the first constructor argument picks the case and the rest
 * are its inputs. Each test checks the side effect of invoke on real or Robolectric-backed
 * objects. The cases reach an FTP client pool, a file-system provider behind LocalFileService, a
 * mediator, a metadata retriever and progress notifications, as well as a file-list fragment's
 * selection and file property tabs. Files come from the TemporaryFolder rule and FTP from a local
 * FtpPeer, so no test depends on another's files.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.Parcel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import androidx.lifecycle.H_2;
import i.k_2;
import me.zhanghai.android.files.R;
import me.zhanghai.android.files.file.FileItem;
import me.zhanghai.android.files.fileproperties.apk.FilePropertiesApkTabFragment;
import me.zhanghai.android.files.fileproperties.image.FilePropertiesImageTabFragment;
import me.zhanghai.android.files.fileproperties.video.FilePropertiesVideoTabFragment;
import me.zhanghai.android.files.filelist.FileListFragment;
import me.zhanghai.android.files.provider.ftp.client.Authority;
import me.zhanghai.android.files.provider.linux.LinuxFileSystemProvider;
import me.zhanghai.android.files.provider.linux.LinuxPath;
import me.zhanghai.android.files.provider.remote.LocalFileService;
import me.zhanghai.android.files.provider.remote.ParcelableDirectoryStream;
import me.zhanghai.android.files.provider.remote.ParcelableException;
import me.zhanghai.android.files.provider.remote.ParcelableObject;
import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText;
import testutil.FtpPeer;

/** The jobs that ActionLambda's cases run, each through its case. */
@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private LinuxPath path(File file) {
        return new LinuxPath(file.getPath());
    }

    @Test
    public void ftpClientGoesBackToItsPool() throws Exception {
        try (FtpPeer peer = FtpPeer.start()) {
            Authority authority = new Authority(FtpScheme.FTP, FtpPeer.HOST, peer.port, FtpPeer.USER,
                    FtpPeer.PASSWORD);
            FTPClient client = FtpFiles.acquireClient(authority);
            // Case 0 runs with a null argument; getting a client again for the same authority must
            // return the very same object, so it went back to the pool instead of being dropped.
            new ActionLambda(0, authority, client).invoke(null);
            assertSame(client, FtpFiles.acquireClient(authority));
            // The test disconnects the client itself before the peer stops.
            client.disconnect();
        }
    }

    @Test
    public void remoteProviderListsChecksAndCreates() throws Exception {
        File directory = folder.newFolder();
        new File(directory, "a.txt").createNewFile();
        new File(directory, "b.bin").createNewFile();
        // Accepts only names ending in .txt, so of a.txt and b.bin only a.txt should be listed.
        F3.c_2<F3.q_2> filter = entry -> entry.toFile().getName().endsWith(".txt");
        LocalFileService service = new LocalFileService(new LinuxFileSystemProvider());
        // Used as an out-parameter: the service stores a failure in its exception field instead of
        // throwing, as the missing-directory call below shows.
        ParcelableException exception = new ParcelableException();
        ParcelableDirectoryStream stream = service.newDirectoryStream(
                new ParcelableObject(path(directory)), new ParcelableObject(filter), exception);
        Parcel parcel = Parcel.obtain();
        stream.writeToParcel(parcel, 0);
        // The data position must go back to 0 before reading, so the paths are checked after a
        // full write and read through CREATOR.
        parcel.setDataPosition(0);
        List<Object> paths = ParcelableDirectoryStream.CREATOR.createFromParcel(parcel).paths;
        parcel.recycle();
        assertEquals(Collections.singletonList(path(new File(directory, "a.txt"))), paths);
        service.newDirectoryStream(new ParcelableObject(path(new File(directory, "none"))),
                new ParcelableObject(filter), exception);
        assertTrue(exception.exception instanceof NoSuchFileException);

        // Case 9 lists the same directory straight through the provider with the same filter; its
        // one entry must equal the parcelled list.
        F3.d_2<?> local = (F3.d_2<?>) new ActionLambda(9, path(directory), filter).invoke(service.provider);
        assertEquals(paths, Arrays.asList(local.iterator().next()));
        // Case 10 with READ on an existing directory completes without throwing; on a missing path
        // it throws NoSuchFileException, checked at the end.
        new ActionLambda(10, path(directory), new F3.a_2[] {F3.a_2.READ}).invoke(service.provider);
        File created = new File(directory, "created");
        // Supplies posix:permissions with the value rwx------, which case 11 must apply when it
        // creates the file.
        y5.U_2<?> mode = new y5.U_2<Object>() {
            public String name() {
                return "posix:permissions";
            }

            public Object value() {
                return PosixFilePermissions.fromString("rwx------");
            }
        };
        new ActionLambda(11, path(created), new y5.U_2[] {mode}).invoke(service.provider);
        assertEquals(PosixFilePermissions.fromString("rwx------"),
                Files.getPosixFilePermissions(created.toPath()));
        assertThrows(NoSuchFileException.class, () -> new ActionLambda(10,
                path(new File(directory, "none")), new F3.a_2[0]).invoke(service.provider));
    }

    @Test
    public void mediatorGetsTransformedValue() {
        H_2 mediator = new H_2();
        // Case 1 runs the invoked value through the function and stores the result in the
        // mediator, so value becomes value!.
        new ActionLambda(1, mediator, (androidx.arch.core.util.Function) input -> input + "!").invoke("value");
        assertEquals("value!", mediator.getValue());
    }

    @Test
    public void retrieverReadsMetadataOfPath() throws Exception {
        File video = folder.newFile("video.mp4");
        // The shadow answers only for this registered path, so 1000 comes back only if case 2 gave
        // the retriever the video's path.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        new ActionLambda(2, null, path(video)).invoke(retriever);
        assertEquals("1000", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    }

    @Test
    public void progressAddsUpAndIsShown() {
        j5.C_2 progress = new j5.C_2();
        j5.E_2 job = new j5.E_2(context, 7, "Copying");
        // Case 3 adds each invoked count to progress.e, so 1000 plus 24 gives 1024, and it posts
        // notification 7 showing that total as a file size.
        new ActionLambda(3, progress, job).invoke(1000L);
        new ActionLambda(3, progress, job).invoke(24L);
        assertEquals(1024, progress.e);
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class))
                .getNotification(7);
        assertEquals(android.text.format.Formatter.formatFileSize(context, 1024),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void selectionEnablesBackCallbackAndMenuClearsIt() throws Exception {
        FileListFragment fragment = new FileListFragment();
        S5.z_2 callback = new S5.z_2(fragment);
        // One selected item is what lets case 4 enable the back callback.
        fragment.getViewModel().select(Collections.singletonList(FileItem.load(folder.newFile().toPath())));
        new ActionLambda(4, callback, fragment).invoke(null);
        assertTrue(callback.isEnabled());
        // Case 5 with the clear-selection item empties the selection, so rerunning case 4 disables
        // the callback.
        new ActionLambda(5, fragment, new RoboMenuItem(R.id.action_clear_selection)).invoke(null);
        new ActionLambda(4, callback, fragment).invoke(null);
        assertFalse(callback.isEnabled());
    }

    @Test
    public void fileItemsOfReadablePathsArePublishedOnce() throws Exception {
        File file = folder.newFile();
        // The second path lies under a regular file and can't exist, so only the first should
        // become a FileItem.
        k5.k0 items = new k5.k0(Arrays.asList(path(file), path(new File(file, "none"))));
        // Loading is asynchronous, so the main looper is idled every 10 ms, up to 1000 rounds,
        // until a value is posted.
        for (int i = 0; i < 1000 && items.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<?> loaded = (List<?>) ((T5.x_2) items.getValue()).value;
        assertEquals(1, loaded.size());
        assertEquals(file.toPath(), ((FileItem) loaded.get(0)).path);
    }

    @Test
    public void apkTabShowsRequestedPermissions() {
        // The fragment needs a host activity to show its dialog.
        k_2 activity = Robolectric.buildActivity(k_2.class).setup().get();
        FilePropertiesApkTabFragment fragment = new FilePropertiesApkTabFragment();
        activity.getSupportFragmentManager().add(android.R.id.content, fragment);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.requestedPermissions = new String[] {"android.permission.INTERNET"};
        // Case 7 shows a dialog listing each requested permission as an item.
        new ActionLambda(7, packageInfo, fragment).invoke(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("android.permission.INTERNET", dialog.getListView().getAdapter().getItem(0));
    }

    @Test
    public void sizeTextIsFormattedIntoField() {
        ReadOnlyTextInputEditText field = new ReadOnlyTextInputEditText(context, null);
        // Case 12 fills the field from the value holding 3 and 2048: 2048 is formatted as a file
        // size and 3 becomes the format's second argument.
        new ActionLambda(12, field, new o5.a_2(context)).invoke(new o4.e_2(3, 2048L));
        assertEquals(context.getString(R.string.file_properties_size_format,
                android.text.format.Formatter.formatFileSize(context, 2048), 3),
                field.getText().toString());
    }

    @Test
    public void imageAndVideoTabsOpenTheirLocationOnAMap() {
        k_2 activity = Robolectric.buildActivity(k_2.class).setup().get();
        FilePropertiesImageTabFragment image = new FilePropertiesImageTabFragment();
        // Args carrying the path are attached through this call before the fragment is added; the
        // expected map label is that path's file name.
        Z9.k_2.e0(image, new FilePropertiesImageTabFragment.Args(new LinuxPath("/d/photo.jpg")),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(FilePropertiesImageTabFragment.Args.class));
        activity.getSupportFragmentManager().add(android.R.id.content, image);
        // Case 13 starts an activity for a geo: URI with the two coordinates and the file name in
        // its query, here q=1.5,2.5(photo.jpg).
        new ActionLambda(13, image, new k5.F_2(new o4.e_2(1.5, 2.5))).invoke(null);
        assertEquals("geo:0,0?q=1.5,2.5(photo.jpg)",
                shadowOf(activity).getNextStartedActivity().getDataString());
        FilePropertiesVideoTabFragment video = new FilePropertiesVideoTabFragment();
        Z9.k_2.e0(video, new FilePropertiesVideoTabFragment.Args(new LinuxPath("/d/clip.mp4")),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(FilePropertiesVideoTabFragment.Args.class));
        activity.getSupportFragmentManager().add(android.R.id.content, video);
        // Case 14 does the same for video; the float coordinates -3f and 4f print as -3.0 and 4.0.
        new ActionLambda(14, video, new s5.c_2(new o4.e_2(-3f, 4f))).invoke(null);
        assertEquals("geo:0,0?q=-3.0,4.0(clip.mp4)",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
