// Stand-in for androidx's PreferenceFragmentCompat: a fragment showing its manager's (K2) preferences.
package p0;

public class u_2 extends h0.y_2 {
    public final z_2 K2 = new z_2();
}
