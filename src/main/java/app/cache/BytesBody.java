package app.cache;

import F6.B_2;
import F6.u_2;

public final class BytesBody extends B_2 {
    public final V6.k_2 body;

    public BytesBody(V6.k_2 body) {
        this.body = body;
    }

    @Override
    public final long a() {
        // The reported length comes from the wrapped body.
        return body.e();
    }

    @Override
    public final u_2 b() {
        return null;
    }

    @Override
    public final void c(V6.i_2 sink) {
        sink.q(body);
    }
}
