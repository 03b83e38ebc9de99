/*
 * Turns the ApplicationInfo supplied by the callback into a BitmapDrawable, using the shared
 * I1.e_2 loader. It returns the drawable as an R0.e_2 result labelled with the DISK source.
 */
package app.icon.loader;

import D4.l_2;

import X0.m_2;

import y5.G_2;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.Closeable;

public final class IconFetcher implements R0.h_2 {
  public final m_2 options;
  public final I1.e_2 appIconLoader;
  public final G0.g_2 fetchCallback;

  public IconFetcher(m_2 decodeOptions, I1.e_2 iconLoader, G0.g_2 fetchCallback) {
    l_2.e("options", decodeOptions);
    l_2.e("appIconLoader", iconLoader);
    this.options = decodeOptions;
    this.appIconLoader = iconLoader;
    this.fetchCallback = fetchCallback;
  }

  @Override
  public final Object a(s4.c_2 continuation) {
    o4.e_2 info = (o4.e_2) fetchCallback.a();
    ApplicationInfo applicationInfo = (ApplicationInfo) info.c;
    Closeable closeable = (Closeable) info.d;
    Bitmap bitmap;
    try {
      bitmap = appIconLoader.c(applicationInfo);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        G_2.a(closeable, e);
      }
    }
    G_2.a(closeable, null);
    l_2.d("use(...)", bitmap);
    Resources resources = options.a.getResources();
    l_2.d("getResources(...)", resources);
    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
    return new R0.e_2(drawable, false, O0.g_2.DISK);
  }
}
