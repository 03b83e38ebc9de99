// Stand-in for androidx.core's IconCompat (Google's repository is not reachable): the members the code uses.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;

public class IconCompat {
    /** 1 bitmap, 2 resource, 5 adaptive bitmap. */
    public int mType;
    /** The bitmap, or the resource name "package:type/name". */
    public Object mObj1;
    /** The resource id. */
    public int mInt1;

    /** The package of a resource icon. */
    public String getResPackage() {
        String name = (String) mObj1;
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(0, colon);
    }

    public Icon toIcon() {
        // Only bitmap, resource and adaptive-bitmap icons convert here; androidx also converts
        // data and URI icons, which throw in this stub.
        switch (mType) {
            case 1:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case 2:
                return Icon.createWithResource(getResPackage(), mInt1);
            case 5:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            default:
                throw new IllegalArgumentException("Unknown type " + mType);
        }
    }

    /**
     * A round legacy icon of the adaptive bitmap's visible middle two thirds, with a soft shadow
     * when asked.
     */
    public static Bitmap createLegacyIconFromAdaptiveIcon(Bitmap adaptive, boolean addShadow) {
        int size = (int) (Math.min(adaptive.getWidth(), adaptive.getHeight()) * 2 / 3f);
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float center = size / 2f;
        float radius = addShadow ? center * 0.92f : center;
        if (addShadow) {
            paint.setColor(Color.TRANSPARENT);
            // androidx draws a second, ambient shadow with no offset; this stub draws only the
            // offset one.
            paint.setShadowLayer(size / 48f, 0, size / 96f, 0x3d000000);
            canvas.drawCircle(center, center, radius, paint);
            paint.clearShadowLayer();
        }
        BitmapShader shader = new BitmapShader(adaptive, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(adaptive.getWidth() - size) / 2f, -(adaptive.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setColor(Color.BLACK);
        paint.setShader(shader);
        canvas.drawCircle(center, center, radius, paint);
        return icon;
    }
}
