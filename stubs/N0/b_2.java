// Stand-in for an image loader's component registry: interceptors, mappers, keyers, fetcher and decoder factories.
package N0;

import java.util.List;

public final class b_2 {
    public final List a;
    public final List b;
    public final List c;
    public final List d;
    public final List e;

    public b_2(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.a = interceptors;
        this.b = mappers;
        this.c = keyers;
        this.d = fetcherFactories;
        this.e = decoderFactories;
    }

    /** The fetcher of the first factory registered for the data's type that makes one, or null. */
    public R0.h_2 a(Object data, X0.m_2 options, i_2 imageLoader) {
        for (Object entry : d) {
            o4.e_2 pair = (o4.e_2) entry;
            if (((Class) pair.d).isInstance(data)) {
                R0.h_2 fetcher = ((R0.g_2) pair.c).a(data, options, imageLoader);
                if (fetcher != null) {
                    return fetcher;
                }
            }
        }
        return null;
    }
}
