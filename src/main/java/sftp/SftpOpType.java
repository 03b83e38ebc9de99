/*
 * Maps the channel's operations to sshj packet types. READ, WRITE and FSTAT are sent, and ATTRS is
 * the reply type expected for FSTAT.
 */
package sftp;

import net.schmizz.sshj.sftp.PacketType;

/** The SFTP packet types the file channel sends or expects. */
public enum SftpOpType {
    READ(PacketType.READ),
    WRITE(PacketType.WRITE),
    FSTAT(PacketType.FSTAT),
    ATTRS(PacketType.ATTRS);

    public final PacketType packetType;

    SftpOpType(PacketType packetType) {
        this.packetType = packetType;
    }
}
