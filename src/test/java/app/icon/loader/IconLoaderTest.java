package app.icon.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final X0.m_2 options = new X0.m_2(app);

    private static int size(Object result) {
        BitmapDrawable drawable = (BitmapDrawable) ((R0.e_2) result).a;
        assertEquals(drawable.getBitmap().getWidth(), drawable.getBitmap().getHeight());
        return drawable.getBitmap().getWidth();
    }

    @Test
    public void loadsIconsByPackageNameApkPathAndApplicationInfo() {
        float density = app.getResources().getDisplayMetrics().density;
        Object installed = new PackageInfoLoader(app).a(new AppIconPackageName(app.getPackageName()), options, null).a(null);
        assertEquals(Math.round(48 * density), size(installed));

        File apk = new File("target/resources.ap_");
        F3.q_2 path = (F3.q_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {F3.q_2.class},
                (proxy, method, args) -> method.getName().equals("toFile") ? apk : null);
        Object archived = new IconFetcherFactory(app).a(new o4.e_2(path, null), options, null).a(null);
        assertEquals(Math.round(40 * density), size(archived));

        Object fromInfo = new AppInfoIconLoader(32, app, false).a(app.getApplicationInfo(), options, null).a(null);
        assertEquals(32, size(fromInfo));
    }

    @Test
    public void imageViewTargetLeavesTheViewAlone() {
        ImageView view = new ImageView(app);
        new ImageViewTarget(view).b(new ColorDrawable(0xff000000));
        assertNull(view.getDrawable());
    }
}
