// Stands in for an obfuscated SMB2 packet, holding smbj's SMB2Packet.
package k2;

import com.hierynomus.mssmb2.SMB2Packet;

public class r_2 {
    public final SMB2Packet packet;

    public r_2(SMB2Packet packet) {
        this.packet = packet;
    }

    /** The packet's header. */
    public Object b() {
        return new t_2(packet.getHeader());
    }
}
