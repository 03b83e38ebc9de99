// Stand-in for okhttp's HttpUrl; wraps okhttp's own.
package F6;

public final class s_2 {
    public final okhttp3.HttpUrl a;

    public s_2(okhttp3.HttpUrl url) {
        this.a = url;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
