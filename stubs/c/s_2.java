// Stand-in for androidx's OnBackPressedCallback, under the name the code uses.
package c;

public abstract class s_2 {
    private boolean enabled;

    public s_2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** setEnabled: only an enabled callback takes the back press. */
    public void e(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
