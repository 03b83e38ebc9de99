// Stand-in for the image loader's animated drawable of a Movie, drawn frame by frame through a bitmap.
package Q0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class b_2 extends Drawable {
    public final Movie movie;
    public final Bitmap.Config config;
    public final Y0.g_2 scale;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private long startTime = -1L;
    /** Repeat count, -1 for forever. */
    public int Z1;
    /** Animated transformation, or null. */
    public Object a2;
    public a1.a_2 b2 = a1.a_2.UNCHANGED;
    /** Whether the animation runs. */
    public boolean c2;

    public b_2(Movie movie, Bitmap.Config config, Y0.g_2 scale) {
        this.movie = movie;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame == null) {
            frame = Bitmap.createBitmap(movie.width(), movie.height(), config);
        }
        long now = SystemClock.uptimeMillis();
        if (startTime < 0L) {
            startTime = now;
        }
        int duration = movie.duration();
        // Unlike coil's MovieDrawable, this loops without end and ignores the repeat count, the
        // transformation and scale.
        movie.setTime(duration > 0 && c2 ? (int) ((now - startTime) % duration) : 0);
        frame.eraseColor(0);
        movie.draw(new Canvas(frame), 0f, 0f);
        Rect bounds = getBounds();
        canvas.drawBitmap(frame, null, bounds.isEmpty() ? new Rect(0, 0, movie.width(), movie.height()) : bounds, paint);
        if (c2) {
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Unlike coil, an OPAQUE pixel opacity wins at any alpha, and TRANSLUCENT does not
        // override an opaque movie.
        return b2 == a1.a_2.OPAQUE || movie.isOpaque() && paint.getAlpha() == 255 ? PixelFormat.OPAQUE
                : PixelFormat.TRANSLUCENT;
    }
}
