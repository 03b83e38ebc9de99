// Stand-in for an obfuscated runnable that delivers a font request failure to its callback.
package F0;

public class p_2 implements Runnable {
    private final int reason;
    private final B7.e_2 callback;

    public p_2(int reason, int kind, B7.e_2 callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b(reason);
    }
}
