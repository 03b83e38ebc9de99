// Stand-in for the maker's java.nio.file backport's FileAlreadyExistsException; hands on to the platform's class.
package java8.nio.file;

public class FileAlreadyExistsException extends java.nio.file.FileAlreadyExistsException {
    public FileAlreadyExistsException(String file, String other, String reason) {
        super(file, other, reason);
    }
}
