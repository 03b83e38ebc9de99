// Stand-in for kotlinx.coroutines' state flow implementation; hands on to kotlinx's MutableStateFlow.
package Q4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class h_2 implements f_2 {
    public final MutableStateFlow<Object> a;

    public h_2(Object initialValue) {
        this.a = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** Sets the value, which collectors of the flow then see. */
    public void d(Object value) {
        a.setValue(value);
    }
}
