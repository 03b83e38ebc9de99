// Stand-in for androidx's Lifecycle: observers added with d(), told of every event after.
package t0;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<a_2> observers = new ArrayList<>();

    /** addObserver. */
    public void d(a_2 observer) {
        observers.add(observer);
    }

    /** Tells every observer of the event ("ON_CREATE", ...). */
    public void handle(String event) {
        for (a_2 observer : new ArrayList<>(observers)) {
            observer.onStateChanged(event);
        }
    }
}
