/*
 * Starts the app as a launcher would. It finds the activity that matches MAIN and LAUNCHER in the
 * app's own package, builds it and sets it up, then prints the view tree under the content frame.
 * Its only assertion is that the application holder is filled, so any other failure shows up as an
 * exception, and the printed tree is the output to read.
 */
package app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import application.ApplicationHolder;

/**
 * The start: plays the host's part. It resolves the launcher activity that the manifest names,
 * launches it after the application class, and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The application object must already be registered before any activity is built.
        assertNotNull(ApplicationHolder.getApplication());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class);
        // setup() moves the activity through create, start, resume and visible, so its layout
        // exists before the tree is printed.
        Activity shown = Robolectric.buildActivity(activity, main).setup().get();
        System.out.println("Started " + activity.getName());
        print(shown.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A text view prints its text in quotes after the class name; each level of nesting adds
        // two spaces of indent.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
