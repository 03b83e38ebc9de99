// Stand-in for the AndroidX RecyclerView per-holder info record: a flags, b pre-layout info, c post-layout info.
package s0;

import java.util.ArrayDeque;

public class x0_2 {
    public static final Pool d = new Pool();
    public int a;
    public R.r_2 b;
    public R.r_2 c;

    /** A record from the pool, or a new one. */
    public static x0_2 a() {
        x0_2 record = d.b();
        return record != null ? record : new x0_2();
    }

    /** A pool of at most 20 released records. */
    public static final class Pool {
        private final ArrayDeque<x0_2> records = new ArrayDeque<>();

        public synchronized x0_2 b() {
            return records.poll();
        }

        public synchronized void c(x0_2 record) {
            // A record released twice is pooled twice here; androidx's SimplePool throws
            // IllegalStateException instead.
            if (records.size() < 20) {
                records.push(record);
            }
        }
    }
}
