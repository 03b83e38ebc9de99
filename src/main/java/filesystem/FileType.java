/*
 * The four kinds a file-system entry can be classified as.
 */
package filesystem;

public enum FileType {
    DIRECTORY,
    REGULAR_FILE,
    SYMBOLIC_LINK,
    OTHER
}
