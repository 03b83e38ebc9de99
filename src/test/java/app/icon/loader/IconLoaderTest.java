package app.icon.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Proxy;

import app.cache.CacheEntry;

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
    public void registryLoadsIconsByPackageNameApkPathAndApplicationInfo() {
        File apk = new File("target/resources.ap_");
        F3.q_2 path = (F3.q_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {F3.q_2.class},
                (proxy, method, args) -> method.getName().equals("toFile") ? apk : null);
        T0.b_2 keyer = new T0.b_2() {};
        U0.a_2 mapper = new U0.a_2() {};
        CacheEntry components = new CacheEntry(1);
        components.add(new IconFetcherFactory(app), o4.e_2.class);
        components.add(new PackageInfoLoader(app), AppIconPackageName.class);
        components.add(new AppInfoIconLoader(32, app, false), ApplicationInfo.class);
        components.add(keyer, AppIconPackageName.class);
        components.add(mapper, String.class);
        N0.b_2 registry = components.build();
        assertSame(keyer, ((o4.e_2) registry.c.get(0)).c);
        assertSame(mapper, ((o4.e_2) registry.b.get(0)).c);

        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(48 * density), size(registry.a(new AppIconPackageName(app.getPackageName()), options, null).a(null)));
        assertEquals(Math.round(40 * density), size(registry.a(new o4.e_2(path, null), options, null).a(null)));
        assertEquals(32, size(registry.a(app.getApplicationInfo(), options, null).a(null)));
    }

    @Test
    public void imageViewTargetLeavesTheViewAlone() {
        ImageView view = new ImageView(app);
        new ImageViewTarget(view).b(new ColorDrawable(0xff000000));
        assertNull(view.getDrawable());
    }
}
