// Stands in for an obfuscated SMB client config (smbj's SmbConfig): the transact timeout in milliseconds.
package z2;

import com.hierynomus.smbj.SmbConfig;

public final class b_2 {
    public final long m;

    public b_2(SmbConfig config) {
        this.m = config.getTransactTimeout();
    }
}
