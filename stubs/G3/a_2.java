// Stand-in for the set-times part of the basic file attribute view of the maker's java.nio.file backport, under its shrunk name.
package G3;

public interface a_2 {
    /** Sets the last-modified, last-access and creation times; a null time is left as it is. */
    void a(f_2 lastModifiedTime, f_2 lastAccessTime, f_2 createTime);
}
