// Stand-in for a file attribute given at creation (the NIO backport's FileAttribute), under the name the code uses.
package y5;

public interface U_2<T> {
    String name();

    T value();
}
