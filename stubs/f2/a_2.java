// Stands in for an obfuscated NT status lookup: smbj's NtStatus for a status code.
package f2;

import com.hierynomus.mserref.NtStatus;

public final class a_2 {
    private a_2() {}

    public static Object c(long value) {
        return NtStatus.valueOf(value);
    }
}
