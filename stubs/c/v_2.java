// Stand-in for androidx's OnBackPressedDispatcher of an activity: with no callback, back finishes the activity.
package c;

public final class v_2 {
    public final x_2 activity;

    public v_2(x_2 activity) {
        this.activity = activity;
    }

    /**
     * This always finishes, unlike androidx, which runs an enabled callback first.
     */
    public void onBackPressed() {
        activity.finish();
    }
}
