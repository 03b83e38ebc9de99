/*
 * A preference whose summary shows the FTP URL; the constructor fills it in, and refresh()
 * computes it again when called.
 */
package me.zhanghai.android.files.ftpserver;

import android.content.Context;

import androidx.preference.Preference;

import me.zhanghai.android.files.R;
import network.FtpServerUrl;

/** Shows the FTP server's URL on this device's network, refreshed when asked. */
public class FtpServerUrlPreference extends Preference {
    public FtpServerUrlPreference(Context context) {
        super(context);
        refresh();
    }

    /** Shows the current URL, or that there is no network. */
    public final void refresh() {
        String url = FtpServerUrl.getUrl();
        // When FtpServerUrl returns null, the no-URL message is shown.
        setSummary(url != null ? url : getContext().getString(R.string.ftp_server_no_url));
    }
}
