/*
 * Background job that reads the whole font asset into memory and passes it to the callback as a
 * ByteBuffer, or passes on whatever was thrown. The executor is shut down whether the job succeeds
 * or fails, so it accepts no new tasks after this one.
 */
package emoji;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

import callback.LoadCallback;
import filedownloader.db.TypedDelegate;

/**
 * Kind 0: reads the emoji font's metadata from the loader's context assets, hands it to the
 * callback (or the failure), then lets the loader's executor end.
 */
public class MetadataLoadTask implements Runnable {
    /** The emoji font in the app's assets, whose tables carry the emoji metadata. */
    public static final String FONT_ASSET = "emoji/emoji_compat.ttf";

    private final MetadataLoader loader;
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public MetadataLoadTask(MetadataLoader loader, LoadCallback callback,
            ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // The loader must be a TypedDelegate whose target is a Context; any other loader makes
            // a cast fail, and that failure also reaches onFailed.
            Context context = (Context) ((TypedDelegate) loader).target;
            ByteBuffer metadata;
            try (InputStream input = context.getAssets().open(FONT_ASSET)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The asset is read 8 KiB at a time until end of stream, so nothing depends on
                // knowing its length in advance.
                for (int count; (count = input.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, count);
                }
                metadata = ByteBuffer.wrap(bytes.toByteArray());
            }
            // onLoaded is called inside the try, so an exception thrown by the callback itself
            // also leads to onFailed.
            callback.onLoaded(metadata);
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
