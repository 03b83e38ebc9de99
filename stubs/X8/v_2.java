// Stand-in for an obfuscated EC library's precomputed-information marker type.
package X8;

public interface v_2 {
}
