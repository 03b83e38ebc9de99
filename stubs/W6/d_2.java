// Stand-in for a zip end-of-central-directory record: entry count (a), directory offset (b), comment length (c).
package W6;

public final class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(long entryCount, int commentByteCount, long centralDirectoryOffset) {
        this.a = entryCount;
        this.c = commentByteCount;
        this.b = centralDirectoryOffset;
    }
}
