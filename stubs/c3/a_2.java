// Stands in for the download task store's interface until the issue-3 join names it TaskStore.
package c3;

import java.util.ArrayList;

public interface a_2 {
    ArrayList A(int id);

    h3.c_2 B(int id);

    void E(int id, int value);

    void F(int id, long value);

    void clear();

    void d(int id);

    void f(int id);

    void g(h3.a_2 segment);

    void h(int id, Exception exception);

    void i(int id);

    void o(int id, String text, long value, long otherValue, int count);

    void p(int id);

    void q(h3.c_2 model);

    boolean remove(int id);

    void v(int id, int index, long currentOffset);

    void x(int id, long value);

    void y(int id, long value, String text, String otherText);

    void z(int id, long value, Throwable throwable);
}
