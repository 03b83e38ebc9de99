/*
 * Formats the size line from a byte count and a file count, writing the size in the platform's
 * human-readable units.
 */
package o5;

import android.content.Context;
import android.text.format.Formatter;

import me.zhanghai.android.files.R;

/** Formats the size figures of the file properties' basic tab. */
public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** The total size of the files counted so far, and their count. */
    public CharSequence i0(int fileCount, long size) {
        // Example: 3 files of 1536 bytes in all fill the format with the formatted 1536-byte size
        // and the count 3.
        return context.getString(R.string.file_properties_size_format,
                Formatter.formatFileSize(context, size), fileCount);
    }

    /** The size text before any file is counted. */
    public CharSequence U() {
        // The same format with a size of zero and no files.
        return i0(0, 0L);
    }
}
