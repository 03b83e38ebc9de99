/*
 * Shows the FTP server URL as plain text, read once when the screen is created.
 */
package me.zhanghai.android.files.ftpserver;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import me.zhanghai.android.files.R;
import network.FtpServerUrl;

/** The FTP server screen that the notification opens: shows the server's URL. */
public class FtpServerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = FtpServerUrl.getUrl();
        TextView text = new TextView(this);
        // FtpServerUrl.getUrl can return null; in that case the no-URL message is shown instead.
        text.setText(url != null ? url : getString(R.string.ftp_server_no_url));
        setContentView(text);
    }
}
