// Stand-in for the NIO backport's FileSystemProvider, with the calls the code makes.
package java8.nio.file.spi;

import java.io.IOException;

import F3.q_2;

public abstract class FileSystemProvider {
    /** The entries of a directory that the filter accepts. */
    public abstract F3.d_2<q_2> newDirectoryStream(q_2 directory, F3.c_2<? super q_2> filter) throws IOException;

    /** Throws when the file is missing or lacks one of the modes. */
    public abstract void checkAccess(q_2 path, F3.a_2... modes) throws IOException;

    /** Creates a directory, with initial attributes. */
    public abstract void createDirectory(q_2 directory, y5.U_2<?>... attributes) throws IOException;
}
