// Stands in for an obfuscated SMB2 dialect value, holding smbj's SMB2Dialect.
package k2;

import com.hierynomus.mssmb2.SMB2Dialect;

public final class h_2 {
    public final SMB2Dialect dialect;

    public h_2(SMB2Dialect dialect) {
        this.dialect = dialect;
    }
}
