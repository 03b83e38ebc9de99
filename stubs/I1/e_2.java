// Stand-in for an app-icon renderer: draws an application's icon into a square bitmap.
package I1;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class e_2 {
    private final int iconSize;
    private final Application application;
    private final boolean shrinkNonAdaptiveIcons;

    public e_2(int iconSize, Application application, boolean shrinkNonAdaptiveIcons) {
        this.iconSize = iconSize;
        this.application = application;
        this.shrinkNonAdaptiveIcons = shrinkNonAdaptiveIcons;
    }

    /** Renders the icon at iconSize; a non-adaptive icon is drawn inset when shrinking is asked. */
    public Bitmap c(ApplicationInfo applicationInfo) {
        Drawable icon = applicationInfo.loadIcon(application.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        boolean adaptive = Build.VERSION.SDK_INT >= 26 && icon instanceof AdaptiveIconDrawable;
        int inset = shrinkNonAdaptiveIcons && !adaptive ? iconSize / 12 : 0;
        icon.setBounds(inset, inset, iconSize - inset, iconSize - inset);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
