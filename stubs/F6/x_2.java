// Stand-in for an HTTP call factory; hands on to an okhttp client.
package F6;

import okhttp3.OkHttpClient;

public final class x_2 {
    public final OkHttpClient client;

    public x_2(OkHttpClient client) {
        this.client = client;
    }

    /** A call for the request, not yet executed. */
    public w_2 b(d1.y0_2 request) {
        return new w_2(client.newCall(request.request));
    }
}
