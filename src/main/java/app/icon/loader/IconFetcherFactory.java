/*
 * Builds IconLoadTask fetchers for o4.e_2 data. Each one shares one archive-mode
 * PackageInfoLoader, sized by apk_icon_size, and two R0.a_2 instances.
 */
package app.icon.loader;

import D4.l_2;

import X0.m_2;

import android.app.Application;

import me.zhanghai.android.files.R;

public final class IconFetcherFactory implements R0.g_2 {
  public final PackageInfoLoader packageIconLoader;
  public final R0.a_2 memoryCache = new R0.a_2(8);
  public final R0.a_2 diskCache = new R0.a_2(7);
  public final Application application;

  public IconFetcherFactory(Application application) {
    this.application = application;
    // The loader keeps this factory and reads its application field later, in fetchInfo.
    this.packageIconLoader = new PackageInfoLoader(this, application.getResources().getDimensionPixelSize(R.dimen.apk_icon_size), application);
  }

  @Override
  public final R0.h_2 a(Object mappedData, m_2 options, N0.i_2 imageLoader) {
    o4.e_2 info = (o4.e_2) mappedData;
    l_2.e("options", options);
    return new IconLoadTask(info, options, imageLoader, this.packageIconLoader, this.memoryCache, this.diskCache);
  }
}
