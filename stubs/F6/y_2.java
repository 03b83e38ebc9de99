// Stand-in for an HTTP request builder; hands on to okhttp's Request.Builder.
package F6;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class y_2 {
    public final Request.Builder builder = new Request.Builder();

    public y_2(int kind) {
    }

    /** Sets the method and its body. */
    public y_2 g(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /** Sets the URL. */
    public y_2 l(HttpUrl url) {
        builder.url(url);
        return this;
    }

    /** Replaces the header's values with one value. */
    public y_2 f(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
