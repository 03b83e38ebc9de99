package smbstatus;

/** NT status codes, as smbj's NtStatus. */
public final class NtStatus {
    public static final com.hierynomus.mserref.NtStatus STATUS_FILE_CLOSED =
            com.hierynomus.mserref.NtStatus.STATUS_FILE_CLOSED;

    private NtStatus() {}

    public static com.hierynomus.mserref.NtStatus fromValue(long value) {
        return com.hierynomus.mserref.NtStatus.valueOf(value);
    }
}
