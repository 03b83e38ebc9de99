// Stands in for the preference adapter's sync runnable: it rebuilds the visible preference list.
package D0;

public final class c_2 implements Runnable {
    private final androidx.preference.PreferenceGroupAdapter adapter;

    public c_2(androidx.preference.PreferenceGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.sync();
    }
}
