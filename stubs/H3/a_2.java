// Stand-in for the NIO backport's FileSystemProvider (java8.nio.file.spi), with the calls the code makes.
package H3;

import java.io.IOException;

import F3.q_2;

public abstract class a_2 {
    /** newDirectoryStream: the entries of a directory that the filter accepts. */
    public abstract F3.d_2<q_2> s(q_2 directory, F3.c_2<? super q_2> filter) throws IOException;

    /** checkAccess: throws when the file is missing or lacks one of the modes. */
    public abstract void c(q_2 path, F3.a_2... modes) throws IOException;

    /** createDirectory, with initial attributes. */
    public abstract void e(q_2 directory, y5.U_2<?>... attributes) throws IOException;
}
