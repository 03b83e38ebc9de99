// Stand-in for an HTTP call; hands on to an okhttp call.
package F6;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class w_2 {
    public final Call call;

    public w_2(Call call) {
        this.call = call;
    }

    /** Executes the call synchronously. */
    public Response f() throws IOException {
        return call.execute();
    }
}
