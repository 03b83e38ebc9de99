// Stand-in for the NIO backport's PosixFileAttributeView of a path.
package y5;

public final class S_2 {
    public final F3.q_2 path;

    public S_2(F3.q_2 path) {
        this.path = path;
    }
}
