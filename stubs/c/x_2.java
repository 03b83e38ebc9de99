// Stand-in for androidx's ComponentActivity, whose back press falls back to finishing.
package c;

public class x_2 extends android.app.Activity {
}
