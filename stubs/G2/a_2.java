// Stands in for smbj's PathResolver.ResolveAction: what to do once a path resolved to another place.
package G2;

public interface a_2 {
    Object r(B2.b_2 path);
}
