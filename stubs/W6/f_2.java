// Stand-in for a file system over the class path's resources: directory and jar roots.
package W6;

import java.util.List;

public final class f_2 {
    public static final V6.y_2 y = new V6.y_2(okio.Path.get("/"));

    public final ClassLoader d;
    public final V6.n_2 q;

    public f_2(ClassLoader classLoader, V6.n_2 systemFileSystem) {
        this.d = classLoader;
        this.q = systemFileSystem;
    }

    /** The roots, as pairs of a file system and the path in it where resources start. */
    public List roots() {
        return (List) new app.cache.TaskCallable(16, this).invoke();
    }
}
