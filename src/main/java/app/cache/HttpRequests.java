/*
 * Turns the loosely typed fields of a CacheEntry into an okhttp Request by casting each field to
 * the type okhttp expects.
 */
package app.cache;

/** Builds okhttp's request from what a request-building CacheEntry holds. */
public final class HttpRequests {
    private HttpRequests() {
    }

    public static okhttp3.Request build(CacheEntry builder) {
        // If a field holds any other type, the cast throws ClassCastException.
        return new okhttp3.Request.Builder()
                .url((okhttp3.HttpUrl) builder.source)
                .headers(((okhttp3.Headers.Builder) builder.state).build())
                .method((String) builder.name, (okhttp3.RequestBody) builder.content)
                .build();
    }
}
