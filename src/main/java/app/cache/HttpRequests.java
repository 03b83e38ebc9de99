package app.cache;

/** Builds okhttp's request from what a request-building CacheEntry holds. */
public final class HttpRequests {
    private HttpRequests() {
    }

    public static okhttp3.Request build(CacheEntry builder) {
        F6.B_2 body = (F6.B_2) builder.content;
        return new okhttp3.Request.Builder()
                .url(((F6.s_2) builder.source).a)
                .headers(((F6.q_2) builder.state).a.build())
                .method((String) builder.name, body != null ? body.toRequestBody() : null)
                .build();
    }
}
