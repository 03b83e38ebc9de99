/*
 * Reads the supported locales through the platform's LocaleConfig, which is built once at
 * construction.
 */
package localeconfig;

import android.app.LocaleConfig;
import android.content.Context;
import android.os.LocaleList;

import util.LocaleConfigBase;

/**
 * API 33 and above: the platform reads the app's locale config.
 */
public class PlatformLocaleConfig extends LocaleConfigBase {
    private final LocaleConfig config;

    public PlatformLocaleConfig(Context context) {
        config = new LocaleConfig(context);
    }

    @Override
    public LocaleList getLocales() {
        LocaleList locales = config.getSupportedLocales();
        // A null result becomes an empty list, which matches what LegacyLocaleConfig returns when
        // nothing has been parsed.
        return locales == null ? LocaleList.getEmptyLocaleList() : locales;
    }
}
