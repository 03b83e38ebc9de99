/*
 * Gathers static helpers: an FTP copy routine built on FtpFiles with progress reporting and
 * cleanup, conversion of FtpFileInfo into FtpFileAttributes, and Android wrappers that branch on
 * Build.VERSION.SDK_INT for bitmaps, intents, shortcuts, menus, configuration color mode and key
 * input. The class has no fields, so the helpers share no state and need no call order. FTP
 * helpers map each IOException through FtpExceptions.toFileSystemException, and sneakyThrow lets
 * the resulting checked exceptions leave methods that declare no throws clause.
 */
package ftp.android;

import D4.l_2;

import app.files.AuthorityReadStream;
import app.files.FtpFiles;

import G3.f_2;

import exceptions.FtpExceptions;

import compat.CompatApi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.icu.text.ListFormatter;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import ftpfile.FtpFileInfo;

import java.time.Instant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import java8.nio.file.FileAlreadyExistsException;

import kotlin.NoWhenBranchMatchedException;

import me.zhanghai.android.files.provider.ftp.FtpFileAttributes;
import me.zhanghai.android.files.provider.ftp.FtpPath;

import kotlin.collections.CollectionsKt;

import filesystem.CopyOptions;
import filesystem.FileType;
import app.files.AuthorityWriteStream;

import progress.ProgressListener;

import streams.StreamCopier;

public abstract class AndroidFtpUtils {
    /**
     * Copies source to target. A directory is recreated as an empty directory, a regular file is
     * streamed with StreamCopier, and a symbolic link is refused. options supplies the progress
     * listener, the atomic-move and replace flags, the link choice for the source stat and the
     * progress interval. Afterwards the source timestamp, when known, becomes the target's
     * last-modified time.
     */
    public static void move(FtpPath source, FtpPath target, CopyOptions options) {
        try {
            l_2.e("source", source);
            l_2.e("target", target);
            ProgressListener progressListener = options.progressListener;
            // Atomic move is refused before any remote call, so nothing on the server is touched.
            if (options.atomicMove) {
                throw new UnsupportedOperationException("ATOMIC_MOVE");
            }
            FtpFileInfo stat;
            try {
                stat = FtpFiles.stat(source, options.noFollowLinks);
            } catch (IOException e8) {
                throw FtpExceptions.toFileSystemException(e8, source.toString(), null);
            }
            FtpFileInfo targetStat;
            try {
                // A null result skips the existence checks below and goes straight to creating the
                // target.
                targetStat = FtpFiles.statOrNull(target);
            } catch (IOException e7) {
                throw FtpExceptions.toFileSystemException(e7, target.toString(), null);
            }
            long size = stat.size;
            if (targetStat != null) {
                // The same path counts as done: the listener, if any, gets the full source size
                // and nothing is written.
                if (source.equals(target)) {
                    if (progressListener != null) {
                        progressListener.onProgress(size);
                        return;
                    }
                    return;
                } else if (!options.replaceExisting) {
                    throw new FileAlreadyExistsException(target.toString(), source.toString(), null);
                } else if (!stat.isSymbolicLink()) {
                    try {
                        // The target's own directory flag picks how it is deleted, so a directory
                        // target is removed as a directory even when the source is a file.
                        FtpFiles.delete(target, targetStat.isDirectory());
                    } catch (IOException e) {
                        throw FtpExceptions.toFileSystemException(e, target.toString(), null);
                    }
                }
            }
            // Only the directory itself is created and its entries are not copied; progress jumps
            // straight to the source size.
            if (stat.isDirectory()) {
                try {
                    FtpFiles.createDirectory(target);
                } catch (IOException e2) {
                    throw FtpExceptions.toFileSystemException(e2, target.toString(), null);
                }
                if (progressListener != null) {
                    progressListener.onProgress(size);
                }
            } else if (stat.isSymbolicLink()) {
                // Symbolic links are refused, and an existing target is kept.
                throw new UnsupportedOperationException("Cannot copy symbolic links");
            } else {
                AuthorityReadStream inputStream;
                try {
                    inputStream = FtpFiles.openInputStream(source);
                } catch (IOException e) {
                    throw FtpExceptions.toFileSystemException(e, source.toString(), null);
                }
                try {
                    AuthorityWriteStream outputStream;
                    try {
                        outputStream = FtpFiles.openOutputStream(target);
                    } catch (IOException e4) {
                        throw FtpExceptions.toFileSystemException(e4, target.toString(), null);
                    }
                    try {
                        // StreamCopier reports to the listener at the interval taken from options.
                        StreamCopier.copy(inputStream, outputStream, options.progressIntervalMillis, progressListener);
                    } catch (Throwable e) {
                        // Close the output and remove the partial target before rethrowing.
                        try {
                            outputStream.close();
                        } catch (IOException e3) {
                            throw FtpExceptions.toFileSystemException(e3, target.toString(), null);
                        } finally {
                            try {
                                FtpFiles.delete(target, stat.isDirectory());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // The original failure is rethrown only if closing succeeded. A close
                        // failure is converted and thrown instead, yet the finally block still
                        // tries to delete the partial target and only prints a failed delete.
                        throw e;
                    }
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        throw FtpExceptions.toFileSystemException(e, target.toString(), null);
                    }
                } finally {
                    try {
                        // The input is closed on every path out of the copy; a close failure here
                        // replaces any exception already in flight.
                        inputStream.close();
                    } catch (IOException e5) {
                        throw FtpExceptions.toFileSystemException(e5, source.toString(), null);
                    }
                }
            }
            Calendar calendar;
            // The timestamp is copied only when the source has one; a failure is printed and the
            // copy still counts as done.
            if (!stat.isSymbolicLink() && (calendar = stat.timestamp) != null) {
                try {
                    Instant instant = calendar.toInstant();
                    l_2.d("toInstant(...)", instant);
                    FtpFiles.setLastModifiedTime(target, instant);
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as FileAlreadyExistsException leave through sneakyThrow with
            // their own type, so move needs no throws clause; runtime exceptions pass through
            // unchanged as well.
            throw sneakyThrow(throwable);
        }
    }

    public static Icon toAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * ListFormatter is used from API 26 on. Below that the list goes through joinToString with ", "
     * instead.
     */
    public static String formatList(ArrayList arrayList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String string = ListFormatter.getInstance().format(arrayList);
            l_2.b(string);
            return string;
        }
        // The separator is ", " with empty prefix and postfix, and a limit of -1 joins every
        // element, so [a, b, c] gives "a, b, c"; the "..." text only applies when a limit cuts the
        // list.
        return CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
    }

    /**
     * Builds attributes for path and uses the one timestamp for the last-modified, last-access and
     * creation times.
     */
    public static FtpFileAttributes toFtpFileAttributes(FtpFileInfo ftpFileInfo, FtpPath ftpPath) {
        l_2.e("path", ftpPath);
        Calendar calendar = ftpFileInfo.timestamp;
        Instant instant;
        // A missing timestamp falls back to the Unix epoch, so the attributes never carry a null
        // time.
        if (calendar == null || (instant = calendar.toInstant()) == null) {
            instant = Instant.EPOCH;
        }
        f_2 fileTime = f_2.d(instant);
        // Directory is checked first, type 0 maps to a regular file, then symbolic link, and
        // anything else is OTHER.
        FileType fileType = ftpFileInfo.isDirectory() ? FileType.DIRECTORY : ftpFileInfo.type == 0 ? FileType.REGULAR_FILE : ftpFileInfo.isSymbolicLink() ? FileType.SYMBOLIC_LINK : FileType.OTHER;
        // An unknown size of -1 is reported as 0, while any other size such as 4096 is kept.
        return new FtpFileAttributes(fileTime, fileTime, fileTime, fileType, ftpFileInfo.size != -1 ? ftpFileInfo.size : 0L, ftpPath);
    }

    /**
     * Handles two 2-bit fields of the color mode: wide color gamut (mask 3) and HDR (mask 12). When
     * a field differs between configuration and configuration2, configuration2's bits are ORed
     * into configuration3. Bits already set there are never cleared, so 0b01 with new 0b10 gives
     * 0b11.
     */
    public static void mergeColorMode(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        int oldLowBits = CompatApi.getColorMode(configuration) & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        int newLowBits = CompatApi.getColorMode(configuration2) & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        if (oldLowBits != newLowBits) {
            CompatApi.setColorMode(configuration3, CompatApi.getColorMode(configuration3) | newLowBits);
        }
        int oldHighBits = CompatApi.getColorMode(configuration) & Configuration.COLOR_MODE_HDR_MASK;
        int newHighBits = CompatApi.getColorMode(configuration2) & Configuration.COLOR_MODE_HDR_MASK;
        if (oldHighBits != newHighBits) {
            CompatApi.setColorMode(configuration3, newHighBits | CompatApi.getColorMode(configuration3));
        }
    }

    /**
     * Returns the bytes backing bitmap. A recycled bitmap throws IllegalStateException whose
     * message holds the bitmap, its width x height and its config.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot obtain size for recycled bitmap: ");
            sb.append(bitmap);
            sb.append(" [");
            sb.append(bitmap.getWidth());
            sb.append(" x ");
            sb.append(bitmap.getHeight());
            sb.append("] + ");
            sb.append(bitmap.getConfig());
            throw new IllegalStateException(sb.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            // If getAllocationByteCount throws, the size is estimated as width times height times
            // bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, the config from
            // CompatApi.rgbaF16Config() on API 26+ is 8, and everything else, ARGB_8888 included,
            // is 4. For example, a 100 x 50 RGB_565 bitmap gives 5000 x 2 = 10000.
            int pixels = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            int bytesPerPixel;
            if (config == Bitmap.Config.ALPHA_8) {
                bytesPerPixel = 1;
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                bytesPerPixel = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == CompatApi.rgbaF16Config()) {
                bytesPerPixel = 8;
            } else {
                bytesPerPixel = 4;
            }
            return pixels * bytesPerPixel;
        }
    }

    /**
     * Both branches ask for sign and decimal point off, so only digits are accepted; from API 26
     * the overload taking a locale is used, with a null locale.
     */
    public static DigitsKeyListener createDigitsKeyListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DigitsKeyListener listener = DigitsKeyListener.getInstance(null, false, false);
            l_2.b(listener);
            return listener;
        }
        DigitsKeyListener listener2 = DigitsKeyListener.getInstance(false, false);
        l_2.b(listener2);
        return listener2;
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Below API 26 this is false for every config; from API 26 it compares with
     * CompatApi.hardwareConfig(), so a null config gives false.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == CompatApi.hardwareConfig();
    }

    public static final boolean isHardwareConfigOrNull(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == CompatApi.hardwareConfig();
    }

    public static final boolean isHardwareConfigStrict(Bitmap.Config config) {
        l_2.e("<this>", config);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == CompatApi.hardwareConfig();
    }

    /**
     * Registers not exported, with no permission and no handler. The return value is the first matching
     * sticky intent, or null.
     */
    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Clears FLAG_ACTIVITY_NEW_DOCUMENT. Below API 26 this is done by ANDing with its complement.
     */
    public static final void clearNewDocumentFlag(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            return;
        }
        l_2.b(intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
    }

    /**
     * On API 26+ the shortcut is pinned through ShortcutManager with no callback. Otherwise the
     * legacy install broadcast is sent, but only when ContextCompat grants the install permission
     * and some receiver needs no permission or exactly that permission.
     */
    public static void requestPinShortcut(Context context, ShortcutInfoCompat shortcut) {
        int sdk = Build.VERSION.SDK_INT;
        Resources resources = null;
        if (sdk >= Build.VERSION_CODES.O) {
            // With a null callback the caller is not told whether the user accepted the pin.
            context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.toShortcutInfo(), null);
            return;
        }
        // Older launchers: check for a receiver of the install-shortcut broadcast.
        boolean requestPinShortcutSupported = false;
        if (sdk >= Build.VERSION_CODES.O) {
            requestPinShortcutSupported = context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
        } else if (ContextCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT") == 0) {
            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), 0)) {
                String permission = info.activityInfo.permission;
                if (TextUtils.isEmpty(permission) || "com.android.launcher.permission.INSTALL_SHORTCUT".equals(permission)) {
                    requestPinShortcutSupported = true;
                    break;
                }
            }
        }
        if (!requestPinShortcutSupported) return;
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        Intent[] intents = shortcut.mIntents;
        // Only the last intent of shortcut.mIntents is sent as the launch intent; an empty array throws.
        intent.putExtra("android.intent.extra.shortcut.INTENT", intents[intents.length - 1])
                .putExtra("android.intent.extra.shortcut.NAME", shortcut.mLabel.toString());
        IconCompat iconCompat = shortcut.mIcon;
        if (iconCompat != null) {
            Context shortcutContext = shortcut.mContext;
            // Refresh the resource id of a resource icon from its "package:type/name" string.
            if (iconCompat.mType == 2) {
                Object object = iconCompat.mObj1;
                if (object != null) {
                    String str = (String) object;
                    if (str.contains(":")) {
                        // The string is split as package:type/name, so "android:drawable/icon"
                        // gives package "android", type "drawable" and name "icon"; a string
                        // without ":" is left as is.
                        String typeAndName = str.split(":", -1)[1];
                        String resourceType = typeAndName.split("/", -1)[0];
                        String resourceName = typeAndName.split("/", -1)[1];
                        String packageName = str.split(":", -1)[0];
                        if ("0_resource_name_obfuscated".equals(resourceName)) {
                            Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                        } else {
                            String pkg = iconCompat.getResPackage();
                            // The icon package's resources come from the system for "android" and
                            // otherwise from PackageManager, which also matches uninstalled
                            // packages.
                            if ("android".equals(pkg)) {
                                resources = Resources.getSystem();
                            } else {
                                PackageManager pm = shortcutContext.getPackageManager();
                                try {
                                    ApplicationInfo applicationInfo = pm.getApplicationInfo(pkg, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                                    if (applicationInfo != null) {
                                        resources = pm.getResourcesForApplication(applicationInfo);
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    Log.e("IconCompat", "Unable to find pkg=" + pkg + " for icon", e);
                                    resources = null;
                                }
                            }
                            // A package that can't be found keeps the stored id.
                            int identifier = resources == null ? iconCompat.mInt1
                                    : resources.getIdentifier(resourceName, resourceType, packageName);
                            // The id is rewritten only when the lookup differs; getIdentifier
                            // returns 0 for an unknown name, and that 0 then replaces the stored
                            // id.
                            if (iconCompat.mInt1 != identifier) {
                                Log.i("IconCompat", "Id has changed for " + pkg + " " + str);
                                iconCompat.mInt1 = identifier;
                            }
                        }
                    }
                }
            }
            // Type 1 sends the bitmap in mObj1 as the icon. Type 2 sends a resource reference
            // built from a context for the icon's package and mInt1. Type 5 converts the bitmap in
            // mObj1 with createLegacyIconFromAdaptiveIcon. Any other type throws
            // IllegalArgumentException.
            int type = iconCompat.mType;
            if (type != 1) {
                if (type == 2) {
                    try {
                        intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(shortcutContext.createPackageContext(iconCompat.getResPackage(), 0), iconCompat.mInt1));
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalArgumentException("Can't find package " + iconCompat.mObj1, e);
                    }
                } else {
                    if (type != 5) throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                    Bitmap bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) iconCompat.mObj1, true);
                    intent.putExtra("android.intent.extra.shortcut.ICON", bitmap);
                }
            } else {
                intent.putExtra("android.intent.extra.shortcut.ICON", (Bitmap) iconCompat.mObj1);
            }
        }
        // The broadcast is sent with or without an icon once a matching receiver was found.
        context.sendBroadcast(intent);
    }

    /**
     * This and the menu setters below pass their arguments straight to the MenuItem method of the
     * same purpose.
     */
    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char alphaChar, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static void setMenuContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    /**
     * Delegates to Context.startForegroundService, which exists only from API 26.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Returns c when size is a Y0.a_2. Otherwise the ordinal of unboundedScale picks the bound: 0
     * gives Float.MIN_VALUE, the smallest positive float, 1 gives Float.MAX_VALUE, and any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static final float resolveFloatSize(k3.a_2 size, Y0.g_2 unboundedScale) {
        if (size instanceof Y0.a_2) {
            return ((Y0.a_2) size).c;
        }
        int ordinal = unboundedScale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return Float.MAX_VALUE;
        }
        return Float.MIN_VALUE;
    }

    /**
     * Int version of resolveFloatSize: ordinal 0 gives Integer.MIN_VALUE, 1 gives
     * Integer.MAX_VALUE, and any other ordinal throws.
     */
    public static final int resolveIntSize(k3.a_2 size, Y0.g_2 unboundedScale) {
        if (size instanceof Y0.a_2) {
            return ((Y0.a_2) size).c;
        }
        int ordinal = unboundedScale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Same mapping as resolveIntSize, with unboundedScale passed to l_2.e first.
     */
    public static final int resolveIntSizeChecked(k3.a_2 size, Y0.g_2 unboundedScale) {
        l_2.e("scale", unboundedScale);
        if (size instanceof Y0.a_2) {
            return ((Y0.a_2) size).c;
        }
        int ordinal = unboundedScale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    public static final Bitmap.Config toNonHardwareConfig(Bitmap.Config config) {
        // A null config or, on API 26+, the hardware config becomes ARGB_8888; any other config,
        // such as RGB_565, is returned unchanged.
        return (config == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == CompatApi.hardwareConfig()) ? Bitmap.Config.ARGB_8888 : config;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its real type; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
