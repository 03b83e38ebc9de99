// Stand-in for the ConstraintLayout constraint: a the view id, b-e its attribute groups, f custom attributes.
package B;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class k_2 {
    public int a;
    /** The element's own attributes. */
    public final Group g = new Group();
    public final Group b = new Group();
    public final Group c = new Group();
    public final Layout d = new Layout();
    public final Group e = new Group();
    public final HashMap<String, String> f = new HashMap<>();

    /** One attribute group, by attribute name. */
    public static class Group {
        public final HashMap<String, String> values = new HashMap<>();

        public void a(Context context, AttributeSet attributes) {
            for (int index = 0; index < attributes.getAttributeCount(); index++) {
                values.put(attributes.getAttributeName(index), attributes.getAttributeValue(index));
            }
        }
    }

    /** The layout group: a whether it is a guideline, g0 the helper type (1 = barrier). */
    public static class Layout extends Group {
        public boolean a;
        public int g0;
    }
}
