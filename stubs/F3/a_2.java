// Stand-in for the NIO backport's AccessMode (java8.nio.file.AccessMode), under the name the code uses.
package F3;

public enum a_2 {
    READ,
    WRITE,
    EXECUTE
}
