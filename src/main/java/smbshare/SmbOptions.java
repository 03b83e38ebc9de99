/*
 * Sets the statuses a request may return without failing; DEFAULT accepts only STATUS_SUCCESS.
 */
package smbshare;

import java.util.EnumSet;

import com.hierynomus.mserref.NtStatus;

/** Which response statuses count as success. */
public final class SmbOptions {
    public static final SmbOptions DEFAULT = new SmbOptions(EnumSet.of(NtStatus.STATUS_SUCCESS));

    /**
     * The set is held as given, so later changes to it also change these options.
     */
    public final EnumSet<NtStatus> accepted;

    public SmbOptions(EnumSet<NtStatus> accepted) {
        this.accepted = accepted;
    }
}
