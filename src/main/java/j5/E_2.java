/*
 * Carries the context, an int id and a title for a running job, together with a constant
 * notification channel id string.
 */
package j5;

import android.content.Context;

/** A file job (copy, move, extract...) that shows its progress in a notification while it runs. */
public class E_2 {
    public static final String CHANNEL_ID = "file_job";

    public final Context context;
    public final int id;
    public final CharSequence title;

    public E_2(Context context, int id, CharSequence title) {
        this.context = context;
        this.id = id;
        this.title = title;
    }
}
