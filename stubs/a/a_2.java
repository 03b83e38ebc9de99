// Stand-in for the app's file-item loader and intent factories under their shrunk name.
package a;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;

import me.zhanghai.android.files.file.FileItem;

public final class a_2 {
    private a_2() {
    }

    /** Loads the file item of a path; a path that cannot be read throws. */
    public static FileItem M(F3.q_2 path) throws IOException {
        return FileItem.load(path.toFile().toPath());
    }

    /** An intent that shows a place (latitude, longitude) with a label in a map app. */
    public static Intent y(kotlin.reflect.KClass intentClass, float latitude, float longitude, Object label) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + latitude + ","
                + longitude + "(" + Uri.encode(String.valueOf(label)) + ")"));
    }
}
