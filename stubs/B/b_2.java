// Stand-in for the ConstraintLayout custom attribute reader.
package B;

import android.content.Context;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    private b_2() {
    }

    /** Puts the element's attributeName and its custom value into custom. */
    public static void a(Context context, XmlPullParser parser, HashMap<String, String> custom) {
        String name = null;
        String value = null;
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            if ("attributeName".equals(parser.getAttributeName(index))) {
                name = parser.getAttributeValue(index);
            } else if (parser.getAttributeName(index).startsWith("custom")) {
                value = parser.getAttributeValue(index);
            }
        }
        if (name != null) {
            custom.put(name, value);
        }
    }
}
