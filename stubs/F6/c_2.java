// Stand-in for okhttp's CacheControl; wraps okhttp's own, whose text is the header value.
package F6;

public final class c_2 {
    public final okhttp3.CacheControl a;

    public c_2(okhttp3.CacheControl cacheControl) {
        this.a = cacheControl;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
