// Stand-in for an obfuscated library's registrations of one class: the list of its decorators.
package h6;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<g_2> a = new ArrayList<>();
}
