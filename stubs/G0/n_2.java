// Stand-in for a WebDAV propstat: a holds the property elements, b the status.
package G0;

import java.util.List;

public final class n_2 {
    public final List a;
    public final v_2 b;

    public n_2(List properties, v_2 status) {
        this.a = properties;
        this.b = status;
    }
}
