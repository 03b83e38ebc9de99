// Stand-in for a holder whose value is made on first request (U) and kept.
package r5;

public class c_2 {
    private final kotlin.jvm.functions.Function0 producer;
    private Object value;

    public c_2(kotlin.jvm.functions.Function0 producer) {
        this.producer = producer;
    }

    public synchronized Object U() {
        if (value == null) {
            value = producer.invoke();
        }
        return value;
    }
}
