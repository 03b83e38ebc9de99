// Stands in for bcprov's PreCompCallback.
package X8;

public interface u_2 {
    v_2 t(v_2 existing);
}
