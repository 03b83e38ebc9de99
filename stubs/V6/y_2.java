// Stand-in for a file-system path, under the name the code uses (okio's Path underneath).
package V6;

public final class y_2 {
    public final okio.Path path;

    public y_2(okio.Path path) {
        this.path = path;
    }

    /** The path of a child, or of a relative path below this one. */
    public y_2 resolve(String child) {
        return new y_2(path.resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && path.equals(((y_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
