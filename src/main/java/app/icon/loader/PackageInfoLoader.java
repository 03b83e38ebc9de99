/*
 * Supplies ApplicationInfo for icons in two modes, chosen by constructor. Mode 0 uses the
 * application constructor, app_icon_size and flag true to look up packages by name. Mode 1 uses
 * the factory constructor, apk_icon_size and flag false to read package info through
 * FtpExceptions.adapt. Mode 1 may hand back an open Closeable for IconFetcher to pass on after
 * loading.
 */
package app.icon.loader;

import D4.l_2;

import util.FtpExceptions;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Closeable;
import java.io.IOException;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.provider.content.resolver.ResolverException;

/** Mode 0 looks up installed packages by name; mode 1 reads the info of an archive file. */
public final class PackageInfoLoader extends BaseIconLoader {
  public final int mode;
  /**
   * Holds the Application in mode 0 and the IconFetcherFactory in mode 1, matching the casts in
   * fetchInfo.
   */
  public final Object iconFetcherFactory;

  public PackageInfoLoader(IconFetcherFactory iconFetcherFactory, int iconSize, Application application) {
    super(iconSize, application, false);
    this.mode = 1;
    this.iconFetcherFactory = iconFetcherFactory;
  }

  public PackageInfoLoader(Application application) {
    super(application.getResources().getDimensionPixelSize(R.dimen.app_icon_size), application, true);
    this.mode = 0;
    this.iconFetcherFactory = application;
  }

  @Override
  public final o4.e_2 fetchInfo(Object obj) throws PackageManager.NameNotFoundException, IOException, ResolverException {
    switch (mode) {
      case 0:
        {
          AppIconPackageName name = (AppIconPackageName) obj;
          // MATCH_UNINSTALLED_PACKAGES also finds packages that are uninstalled but keep their
          // data. An unknown name raises NameNotFoundException.
          ApplicationInfo applicationInfo = ((Application) this.iconFetcherFactory).getPackageManager()
                  .getApplicationInfo(name.packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
          return new o4.e_2(applicationInfo, null);
        }
      default:
        {
          F3.q_2 path = (F3.q_2) obj;
          PackageManager packageManager = ((IconFetcherFactory) this.iconFetcherFactory).application.getPackageManager();
          l_2.d("getPackageManager(...)", packageManager);
          o4.e_2 adapt = FtpExceptions.adapt(packageManager, path, 0);
          PackageInfo packageInfo = (PackageInfo) adapt.c;
          Closeable closeable = (Closeable) adapt.d;
          ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
          // When either the PackageInfo or its applicationInfo is null, the resource is closed
          // before the IOException is thrown. The caller therefore never receives it in that case.
          if (applicationInfo == null) {
            if (closeable != null) {
              closeable.close();
            }
            throw new IOException("ApplicationInfo is null");
          }
          return new o4.e_2(applicationInfo, closeable);
        }
    }
  }
}
