// Stand-in for a compiled lambda class that picks its body by kind.
package G0;

import app.icon.loader.BaseIconLoader;

/**
 * Only kind 7 runs: it calls fetchInfo, rethrowing checked exceptions unwrapped; other kinds throw
 * IllegalStateException.
 */
public final class g_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public g_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public Object a() {
        switch (kind) {
            case 7:
                try {
                    return ((BaseIconLoader) target).fetchInfo(argument);
                } catch (Exception e) {
                    throw g_2.<RuntimeException>sneaky(e);
                }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
