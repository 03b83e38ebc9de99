// Stand-in for a WebDAV multistatus response: its href, status and propstats (d).
package G0;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public final okhttp3.HttpUrl a;
    public final v_2 c;
    public final ArrayList d;

    public t_2(okhttp3.HttpUrl href, v_2 status, ArrayList propstats) {
        this.a = href;
        this.c = status;
        this.d = propstats;
    }

    /** Successful when the response has no status of its own or a 2xx one. */
    public boolean b() {
        return c == null || c.d / 100 == 2;
    }

    /** The property elements of the 2xx propstats. */
    public List properties() {
        return (List) new app.cache.TaskCallable(3, this).invoke();
    }
}
