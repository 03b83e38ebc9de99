// Stands in for the preference adapter's sync runnable: it rebuilds the visible preference list.
package D0;

public final class c_2 implements Runnable {
    private final p0.x_2 adapter;

    public c_2(p0.x_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.sync();
    }
}
