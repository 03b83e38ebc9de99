// Stand-in for the image loader's decoder: the source (b) and options (c); GIFs with kind 7, SVGs with kind 8.
package O0;

public final class t_2 {
    public final int kind;
    public final z_2 b;
    public final X0.m_2 c;

    public t_2(int kind, z_2 source, X0.m_2 options) {
        this.kind = kind;
        this.b = source;
        this.c = options;
    }

    public h_2 decode() {
        return (h_2) new app.cache.TaskCallable(kind, this).invoke();
    }
}
