/*
 * Holds the viewer's arguments and its list of image paths. Both are built lazily on first read
 * and then kept for the fragment's lifetime.
 */
package me.zhanghai.android.files.viewer.image;

import android.content.Intent;

import java.util.List;

/** Shows the images an intent names: a list of path URIs, or the one path of its data. */
public class ImageViewerFragment extends h0.y_2 {
    /**
     * Unparcels the Args stored under Args.KEY once, on the first read of args.
     */
    public final kotlin.Lazy<Args> args = kotlin.LazyKt.lazy(() -> new Args(S().getParcelable(Args.KEY)));
    private final kotlin.Lazy<Object> paths = kotlin.LazyKt.lazy(new app.cache.TaskCallable(15, this));

    /**
     * The first call forces the lazy paths and casts the result; later calls get the cached value.
     */
    public List getPaths() {
        return (List) paths.getValue();
    }

    /** The fragment's arguments: the intent it was started for. */
    public static final class Args {
        public static final String KEY = "me.zhanghai.android.files.viewer.image.ImageViewerFragment.Args";

        public final Intent intent;

        public Args(Intent intent) {
            this.intent = intent;
        }
    }
}
