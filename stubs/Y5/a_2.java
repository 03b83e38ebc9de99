// Stand-in for the AppCompat action mode, under an obfuscated name.
package Y5;

public abstract class a_2 extends android.view.ActionMode {
}
