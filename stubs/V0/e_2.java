// Stand-in for an image library's strong-cache LRU: sized by bytes, evicted entries go to the weak cache.
package V0;

import app.ftpserver.core.Delegate;

public class e_2 extends s0.v0_2 {
    private final Delegate owner;

    public e_2(int maxSize, Delegate owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int m(Object key, Object value) {
        return ((d_2) value).c;
    }

    @Override
    protected void n(Object key, Object old) {
        d_2 entry = (d_2) old;
        ((E9.i_2) owner.getData()).f((a_2) key, entry.a, entry.b, entry.c);
    }
}
