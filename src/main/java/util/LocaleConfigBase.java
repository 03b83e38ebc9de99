package util;

import android.os.LocaleList;

/**
 * The locales the app declares it supports.
 */
public abstract class LocaleConfigBase {
    /** The supported locales, empty when none are declared. */
    public abstract LocaleList getLocales();
}
