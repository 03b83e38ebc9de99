// Stand-in for a lifecycle observer of a saved-state owner (kind 0: restore the state on ON_CREATE, once).
package t0;

public final class a_2 {
    public final int kind;
    public final d_2 owner;

    public a_2(int kind, androidx.lifecycle.y_2 owner) {
        this.kind = kind;
        this.owner = (d_2) owner;
    }

    public void onStateChanged(String event) {
        if ("ON_CREATE".equals(event) && !owner.restored) {
            owner.restored = true;
            owner.f().observers.remove(this);
        }
    }
}
