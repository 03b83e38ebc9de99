/*
 * Icon loader whose input is already an ApplicationInfo, paired with a null closeable because
 * nothing needs releasing.
 */
package app.icon.loader;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public final class AppInfoIconLoader extends BaseIconLoader {
  public AppInfoIconLoader(int iconSize, Application application, boolean loaderFlag) {
    super(iconSize, application, loaderFlag);
  }

  @Override
  public final o4.e_2 fetchInfo(Object obj) {
    return new o4.e_2((ApplicationInfo) obj, null);
  }
}
