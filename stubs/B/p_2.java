// Stand-in for the ConstraintLayout constraint set: c maps view ids to their constraints.
package B;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class p_2 {
    public final HashMap<Integer, k_2> c = new HashMap<>();

    /** A constraint read from the element's attributes: its id and every attribute. */
    public static k_2 d(Context context, AttributeSet attributes, boolean override) {
        k_2 constraint = new k_2();
        for (int index = 0; index < attributes.getAttributeCount(); index++) {
            if ("id".equals(attributes.getAttributeName(index))) {
                String value = attributes.getAttributeValue(index);
                constraint.a = value.contains("/")
                        ? context.getResources().getIdentifier(
                                value.substring(value.indexOf('/') + 1), "id", context.getPackageName())
                        : Integer.parseInt(value.substring(1));
            }
        }
        constraint.g.a(context, attributes);
        return constraint;
    }
}
