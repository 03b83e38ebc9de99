// Stand-in for a forwarding source over an image source's bytes.
package O0;

public final class q_2 extends okio.ForwardingSource {
    public q_2(V6.j delegate) {
        super(delegate);
    }
}
