// Stand-in for the I/O helpers of the code (okio's buffer() and friends), under the names it uses.
package g7;

public final class a_2 {
    private a_2() {
    }

    /** Buffers a source. */
    public static V6.B_2 e(okio.Source source) {
        return new V6.B_2(okio.Okio.buffer(source));
    }
}
