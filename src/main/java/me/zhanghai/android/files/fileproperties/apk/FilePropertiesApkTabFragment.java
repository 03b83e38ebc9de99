package me.zhanghai.android.files.fileproperties.apk;

import h0.y_2;

/** The file properties' tab for an APK file, from which its permission list is shown. */
public class FilePropertiesApkTabFragment extends y_2 {
}
