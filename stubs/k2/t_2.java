// Stands in for an obfuscated SMB2 packet header, holding smbj's SMB2PacketHeader and its status code.
package k2;

import com.hierynomus.mssmb2.SMB2PacketHeader;

public final class t_2 {
    public final SMB2PacketHeader header;
    public final long j;

    public t_2(SMB2PacketHeader header) {
        this.header = header;
        this.j = header.getStatusCode();
    }
}
