/*
 * Base for icon loaders that plug into R0.g_2. Each subclass supplies fetchInfo, returning an
 * o4.e_2 pair of ApplicationInfo and an optional Closeable. The bitmap loader it builds is shared
 * by every fetcher it creates.
 */
package app.icon.loader;

import D4.l_2;

import X0.m_2;

import android.app.Application;
import android.content.pm.PackageManager;

import java.io.IOException;

import me.zhanghai.android.files.provider.content.resolver.ResolverException;

public abstract class BaseIconLoader implements R0.g_2 {
  public final I1.e_2 iconLoader;

  public BaseIconLoader(int iconSize, Application application, boolean loaderFlag) {
    this.iconLoader = new I1.e_2(iconSize, application, loaderFlag);
  }

  @Override
  public final R0.h_2 a(Object mappedData, m_2 options, N0.i_2 imageLoader) {
    l_2.e("options", options);
    // The G0.g_2 callback wraps this loader and the mapped data. IconFetcher calls it when
    // fetching, not now.
    return new IconFetcher(options, this.iconLoader, new G0.g_2(7, this, mappedData));
  }

  public abstract o4.e_2 fetchInfo(Object obj) throws PackageManager.NameNotFoundException, IOException, ResolverException;
}
