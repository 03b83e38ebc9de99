/*
 * Finds and parses the app's locale config by hand. findLocaleConfigResId resolves the XML
 * resource, and parseLocaleConfig turns its locale elements into a SupportedLocales; the caller
 * stores that in supportedLocales, which getLocales then returns.
 */
package localeconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.LocaleList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import locale.SupportedLocales;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.LocaleConfigBase;

/**
 * Below API 33: the app's locale config (res/xml/locales_config.xml) is parsed here.
 */
public class LegacyLocaleConfig extends LocaleConfigBase {
    /**
     * The namespace of android: attributes, needed to read android:name.
     */
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public SupportedLocales supportedLocales;

    /** The id of the app's locale config; throws Resources.NotFoundException when it has none. */
    public static int findLocaleConfigResId(Context context) {
        int id = context.getResources().getIdentifier("locales_config", "xml",
                context.getPackageName());
        // getIdentifier returns 0 when no such resource exists.
        if (id == 0) {
            throw new Resources.NotFoundException("xml/locales_config");
        }
        return id;
    }

    /** Reads each <locale android:name="..."/> inside <locale-config>. */
    public static SupportedLocales parseLocaleConfig(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        ArrayList<Locale> locales = new ArrayList<>();
        // Every event up to the end of the document is visited, so a locale element is accepted at
        // any depth.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT;
                event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "locale".equals(parser.getName())) {
                String tag = parser.getAttributeValue(ANDROID_NAMESPACE, "name");
                // Elements without android:name are skipped.
                if (tag != null) {
                    // forLanguageTag takes BCP 47 tags; for example, "en-US" becomes the locale
                    // en_US.
                    locales.add(Locale.forLanguageTag(tag));
                }
            }
        }
        // LocaleList rejects repeated locales with IllegalArgumentException, so a config that
        // lists the same tag twice fails here.
        return new SupportedLocales(new LocaleList(locales.toArray(new Locale[0])));
    }

    @Override
    public LocaleList getLocales() {
        // Until supportedLocales is set, an empty list is returned.
        return supportedLocales == null ? LocaleList.getEmptyLocaleList() : supportedLocales.list;
    }
}
