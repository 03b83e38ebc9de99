// Stand-in for androidx's MediatorLiveData, under the name the code uses.
package androidx.lifecycle;

public class H_2 extends F_2 {
    /** setValue, on the main thread. */
    public void C(Object value) {
        setValue(value);
    }
}
