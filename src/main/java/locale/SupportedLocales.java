/*
 * Holds, unchanged, the LocaleList read from a locale config.
 */
package locale;

import android.os.LocaleList;

/**
 * The locales read from a locale config.
 */
public class SupportedLocales {
    public final LocaleList list;

    public SupportedLocales(LocaleList list) {
        this.list = list;
    }
}
