// Stand-in for the AndroidX emoji spannable builder.
package c0;

import android.text.SpannableStringBuilder;

public class A_2 extends SpannableStringBuilder {
    public A_2(CharSequence text) {
        super(text);
    }
}
