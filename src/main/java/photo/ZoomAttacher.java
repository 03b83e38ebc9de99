/*
 * Keeps the image view's drawing matrix and reads its current scale.
 */
package photo;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Pinch zoom of an image view: the matrix drawn with, and the largest scale allowed.
 */
public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    /**
     * The default upper bound is three times the base scale.
     */
    public float maxScale = 3f;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // setImageMatrix only takes effect under the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The matrix's current scale. */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads the scale from the first column, so rotation leaves it unchanged. Example: scale 2
        // rotated 90° has MSCALE_X 0 and MSKEW_Y 2, giving 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Draws the image with the matrix. */
    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
