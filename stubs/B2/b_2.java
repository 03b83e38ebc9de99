// Stands in for smbj's SmbPath: host, share and path within the share.
package B2;

public final class b_2 {
    public final String a;
    public final String b;
    public final String c;

    public b_2(String host, String share, String path) {
        a = host;
        b = share;
        c = path;
    }
}
