// Stand-in for the Kotlin runtime's collection and intent helpers under the names the code uses.
package c5;

import android.content.Intent;
import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** An unmodifiable copy of the list. */
    public static List i0(ArrayList list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** The path of the intent's file: data URI, or null. */
    public static F3.q_2 y(Intent intent) {
        Uri data = intent.getData();
        return data != null && "file".equals(data.getScheme()) ? F3.u_2.a(URI.create(data.toString())) : null;
    }
}
