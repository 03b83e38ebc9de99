// Stand-in for an image loader's request options: the context a request runs in.
package X0;

import android.content.Context;

public class m_2 {
    public final Context a;

    public m_2(Context context) {
        this.a = context;
    }
}
