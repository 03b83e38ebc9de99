// Stand-in for okio's ByteString; wraps okio's own.
package V6;

public final class k_2 {
    public final okio.ByteString a;

    public k_2(okio.ByteString byteString) {
        this.a = byteString;
    }

    /** The size in bytes. */
    public int e() {
        return a.size();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
