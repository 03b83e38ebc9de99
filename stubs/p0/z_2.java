// Stand-in for androidx's PreferenceManager: holds the preference screen (g).
package p0;

public class z_2 {
    public androidx.preference.PreferenceGroup g;
}
