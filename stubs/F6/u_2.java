// Stand-in for okhttp's MediaType; wraps okhttp's own.
package F6;

public final class u_2 {
    public final okhttp3.MediaType a;

    public u_2(okhttp3.MediaType mediaType) {
        this.a = mediaType;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
