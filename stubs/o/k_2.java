// Stand-in for the AndroidX support menu interface, under an obfuscated name.
package o;

public interface k_2 extends android.view.Menu {
}
