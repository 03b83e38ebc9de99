/*
 * Covers several UI pieces under Robolectric. These are the drop-down view's popup, the preference
 * dialog finding its preference by key through its target fragment, and the image viewer's path
 * list built from an intent. Also covered are several state helpers reached through TaskCallable
 * kinds, and the FTP server tile together with the URL preference. Most checks call TaskCallable
 * with a kind number and an object, then read a field or the return value to see that the call
 * took effect.
 */
package me.zhanghai.android.files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.quicksettings.Tile;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceGroup;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.cache.TaskCallable;
import me.zhanghai.android.files.ftpserver.FtpServerTileService;
import me.zhanghai.android.files.ftpserver.FtpServerUrlPreference;
import me.zhanghai.android.files.provider.linux.LinuxPath;
import me.zhanghai.android.files.viewer.image.ImageViewerFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiTasksTest {
    @Test
    public void dropDownPreferenceDialogAndImagePaths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownView dropDown = new DropDownView(activity);
        dropDown.setItems(List.of("Name", "Size"));
        activity.setContentView(dropDown);
        // After two clicks in a row, the popup is expected to be showing.
        dropDown.performClick();
        dropDown.performClick();
        assertTrue(dropDown.popup.i2.isShowing());

        p0.u_2 settings = new p0.u_2();
        // The group is placed on the settings fragment, which lets the dialog find the preference
        // keyed theme through its target fragment.
        settings.K2.g = new PreferenceGroup(activity);
        DialogPreference preference = new DialogPreference(activity);
        preference.setKey("theme");
        settings.K2.g.addPreference(preference);
        MaterialPreferenceDialogFragmentCompat dialog = new MaterialPreferenceDialogFragmentCompat();
        dialog.setTargetFragment(settings);
        Bundle arguments = new Bundle();
        // The key argument must match the preference key, or getPreference returns a different
        // result.
        arguments.putString("key", "theme");
        dialog.setArguments(arguments);
        assertSame(preference, dialog.getPreference());

        Intent intent = new Intent().setData(Uri.parse("file:///sdcard/one.png"));
        // A file Uri in the intent data gives a single LinuxPath holding that Uri's path.
        assertEquals(List.of(new LinuxPath("/sdcard/one.png")), imagePaths(intent));
        // Once this extra holds a list of URIs, the result contains only a.png and b.png, not the
        // data Uri's one.png.
        intent.putExtra("com.example.viewer.extra.PATH_URI_LIST",
                new ArrayList<>(List.of(URI.create("file:///a.png"), URI.create("file:///b.png"))));
        assertEquals(List.of(new LinuxPath("/a.png"), new LinuxPath("/b.png")), imagePaths(intent));
    }

    /**
     * Puts the intent in the fragment's arguments under Args.KEY, where getPaths reads it.
     */
    private static List imagePaths(Intent intent) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ImageViewerFragment.Args.KEY, intent);
        fragment.setArguments(arguments);
        return fragment.getPaths();
    }

    @Test
    public void stateHelpersReloadOrMarkStale() {
        k5.L_2 live = new k5.L_2(() -> "loaded");
        // The first kind-20 call is expected to set X1. After q is set to 1, a second call is
        // expected to leave the supplier's result in value.
        new TaskCallable(20, live).invoke();
        assertTrue(live.X1);
        live.q = 1;
        new TaskCallable(20, live).invoke();
        assertEquals("loaded", live.value);
        l5.f_2 other = new l5.f_2(() -> "x");
        new TaskCallable(21, other).invoke();
        assertTrue(other.W1);
        // An empty anonymous subclass, so kind 26 acts on the base class unchanged. Moving its
        // lifecycle to CREATED afterwards is what sets restored.
        t0.d_2 owner = new t0.d_2() {
        };
        new TaskCallable(26, owner).invoke();
        owner.f().setCurrentState(androidx.lifecycle.p_2.CREATED);
        assertTrue(owner.restored);
        androidx.lifecycle.ViewModelStore store = new androidx.lifecycle.ViewModelStore();
        // Kind 17 returns the store given by the lambda, the same instance.
        assertSame(store, new TaskCallable(17, (androidx.lifecycle.f0_2) () -> store).invoke());
        // With nothing counted yet, the text reads 0 B in 0 files.
        assertEquals("0 B in 0 files", new TaskCallable(24,
                new o5.a_2(org.robolectric.RuntimeEnvironment.getApplication())).invoke().toString());
        assertEquals("made", new TaskCallable(25, new r5.c_2(() -> "made")).invoke());
        t7.d_2 delegate = new t7.d_2();
        new TaskCallable(27, delegate).invoke();
        assertTrue(delegate.released);
        c.x_2 component = Robolectric.buildActivity(c.x_2.class).create().get();
        ((c.v_2) new TaskCallable(18, component).invoke()).onBackPressed();
        assertTrue(component.isFinishing());
    }

    @Test
    public void ftpServerTileAndUrl() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(context,
                "me.zhanghai.android.files.ftpserver.FtpServerService");
        // Robolectric's ActivityManager reports the FTP service as running, so the tile is
        // expected to show the active state once it starts listening.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        FtpServerTileService tile = Robolectric.setupService(FtpServerTileService.class);
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // Clicking an active tile stops the service, which Robolectric records as the next stopped
        // service.
        tile.onClick();
        assertEquals("me.zhanghai.android.files.ftpserver.FtpServerService",
                shadowOf((android.app.Application) context).getNextStoppedService().getComponent().getClassName());
        FtpServerUrlPreference url = new FtpServerUrlPreference(context);
        // The summary is cleared first, so the check below sees only what kind -1 wrote.
        url.setSummary(null);
        new TaskCallable(-1, url).invoke();
        String expected = network.FtpServerUrl.getUrl();
        // Without a network URL, the summary falls back to the no-connection text.
        assertEquals(expected != null ? expected : "No local network connection", url.getSummary());
    }
}
