package smbprotocol;

import com.hierynomus.mssmb2.SMB2MessageCommandCode;

/** SMB2 commands that the file channel sends itself. */
public enum Smb2Command {
    SMB2_FLUSH(SMB2MessageCommandCode.SMB2_FLUSH);

    public final SMB2MessageCommandCode code;

    Smb2Command(SMB2MessageCommandCode code) {
        this.code = code;
    }
}
