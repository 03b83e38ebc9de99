// Stand-in for an obfuscated EC library's precomputation callback interface.
package X8;

public interface u_2 {
    v_2 t(v_2 existing);
}
