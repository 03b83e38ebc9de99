// Stand-in for a holder whose value is made on first request (U) and kept.
package r5;

public class c_2 {
    private final C4.a_2 producer;
    private Object value;

    public c_2(C4.a_2 producer) {
        this.producer = producer;
    }

    public synchronized Object U() {
        if (value == null) {
            value = producer.a();
        }
        return value;
    }
}
